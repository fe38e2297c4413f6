/*
 * Stand-in for the Google Mobile Ads SDK's AdMob adapter, an ad service that is not rebuilt here:
 * the app names it only to key its request extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
