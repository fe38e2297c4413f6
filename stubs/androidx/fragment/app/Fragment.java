/*
 * Stand-in for AndroidX Fragment, which no registry here serves: the framework Fragment.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
