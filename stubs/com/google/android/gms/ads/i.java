/*
 * Stand-in for the Google Mobile Ads SDK's AdView, an ad service that is not rebuilt here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class i extends k {

    public i(Context context) {
        super(context);
    }
}
