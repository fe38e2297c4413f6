/*
 * Stand-in for AndroidX Data Binding's utility class, which no registry here serves: it holds the
 * default binding component, which this app never sets.
 */
package androidx.databinding;

public class DataBindingUtil {

    /** The component that bindings get when none is given; this app sets none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
