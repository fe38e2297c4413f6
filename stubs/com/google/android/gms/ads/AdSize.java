/*
 * Stand-in for the Google Mobile Ads SDK's AdSize, an ad service that is not rebuilt here: every
 * adaptive banner is 50 dp high.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int HEIGHT_DP = 50;

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
            int widthDp) {
        // The width is ignored, where the SDK derives the height from it.
        return new AdSize();
    }

    /** The height in pixels. */
    public int getHeightInPixels(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
