/*
 * Stand-in for AndroidX FragmentTransaction, which no registry here serves: it wraps a framework
 * fragment transaction, under the short names that this app calls.
 */
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container with that id; this app's only command, 1, is add. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** Commits; the fragment is added once the activity runs its pending transactions. */
    public int c() {
        return transaction.commit();
    }
}
