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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Loads an interstitial for the ad unit. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // onAdLoaded is never called, so callers never receive an interstitial; the failure
        // arrives only when the main looper next runs.
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAdFailedToLoad(
                        new LoadAdError("No ad network is reached for " + adUnitId)));
    }

    /** Shows the ad. */
    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(
            FullScreenContentCallback fullScreenContentCallback);
}
