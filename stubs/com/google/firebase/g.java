/*
 * Stand-in for Firebase's app class, which no registry here serves. Firebase needs no keys here:
 * Remote Config reads the values that its console would serve from a file in stubs/.
 */
package com.google.firebase;

import android.content.Context;

public class g {
    private static final g DEFAULT_APP = new g();

    /** Initialises the default app, once per process, and returns it. */
    public static g e(Context context) {
        return DEFAULT_APP;
    }
}
