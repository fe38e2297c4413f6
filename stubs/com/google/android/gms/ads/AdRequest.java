/*
 * Stand-in for the Google Mobile Ads SDK's ad request and its builder, an ad service that is not
 * rebuilt here: no ad network is reached, so a request carries nothing.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        /**
         * The class and extras are dropped; the SDK keeps them in the built request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
