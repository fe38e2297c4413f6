/*
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback, an ad service that is not
 * rebuilt here.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.m;

public abstract class b {
    public void onAdLoaded(a interstitialAd) {
    }

    public void onAdFailedToLoad(m loadAdError) {
    }
}
