/*
 * Stand-in for AndroidX FragmentTransaction, which no registry here serves: it wraps a framework
 * fragment transaction.
 */
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the container with that id, in place of those that it holds. */
    public void replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    /** Commits; the fragment is added once the activity runs its pending transactions. */
    public int commit() {
        return transaction.commit();
    }
}
