/*
 * Stand-in for the Google Mobile Ads SDK's AdSize, an ad service that is not rebuilt here: every
 * adaptive banner is 50 dp high.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class g {
    private static final int HEIGHT_DP = 50;

    public static g a(Context context, int widthDp) {
        return new g();
    }

    /** The height in pixels. */
    public int b(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
