/*
 * Stand-in for AndroidX Core's GravityCompat, which no registry here serves: the framework's
 * relative gravities.
 */
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
