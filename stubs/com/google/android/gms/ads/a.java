/*
 * Stand-in for the Google Mobile Ads SDK's AdError, an ad service that is not rebuilt here.
 */
package com.google.android.gms.ads;

public class a {
    public final String b;

    public a(String message) {
        b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
