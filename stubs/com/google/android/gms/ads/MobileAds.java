/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds, an ad service that is not rebuilt here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Starts the SDK; there is no network to set up, so it reports done on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context is ignored, and the listener runs only once the main looper is idled.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationComplete(new InitializationStatus() {
                }));
    }
}
