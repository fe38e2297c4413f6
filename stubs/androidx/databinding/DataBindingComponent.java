/*
 * Stand-in for AndroidX Data Binding's binding component type, which no registry here serves.
 * This app's layouts use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
