/*
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback, an ad service that is not
 * rebuilt here.
 */
package com.google.android.gms.ads;

public abstract class l {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
