/*
 * Stand-in for AndroidX Data Binding's utility class, which no registry here serves: it holds the
 * default binding component, which this app never sets.
 */
package androidx.databinding;

public class f {
    public static e b = null;
}
