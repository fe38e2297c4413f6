/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, an ad service that is not rebuilt here:
 * no ad network is reached, so every load ends in onAdFailedToLoad on the main thread and no
 * interstitial is ever made.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public abstract class a {

    /** Loads an interstitial for the ad unit. */
    public static void a(Context context, String adUnitId, f adRequest, b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAdFailedToLoad(new m("No ad network is reached for " + adUnitId)));
    }

    /** Shows the ad. */
    public abstract void c(Activity activity);

    public abstract void b(l fullScreenContentCallback);
}
