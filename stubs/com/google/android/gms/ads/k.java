/*
 * Stand-in for the Google Mobile Ads SDK's banner view, an ad service that is not rebuilt here:
 * no ad network is reached, so every load ends in onAdFailedToLoad on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class k extends FrameLayout {
    private String adUnitId;
    private c adListener;

    protected k(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        setMinimumHeight(adSize.b(getContext()));
    }

    public void setAdListener(c adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad for the request. */
    public void a(f adRequest) {
        new Handler(Looper.getMainLooper()).post(() ->
                adListener.onAdFailedToLoad(new m("No ad network is reached for " + adUnitId)));
    }
}
