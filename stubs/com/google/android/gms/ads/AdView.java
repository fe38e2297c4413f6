/*
 * Stand-in for the Google Mobile Ads SDK's AdView, the banner view, an ad service that is not
 * rebuilt here: no ad network is reached, so every load ends in onAdFailedToLoad on the main
 * thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest adRequest) {
        // The request is ignored, and the failure arrives on the main looper's next turn, so a
        // Robolectric test must idle that looper to see it.
        new Handler(Looper.getMainLooper()).post(() ->
                adListener.onAdFailedToLoad(
                        new LoadAdError("No ad network is reached for " + adUnitId)));
    }
}
