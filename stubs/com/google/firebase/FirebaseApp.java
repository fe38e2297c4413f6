/*
 * Stand-in for Firebase's app class, which no registry here serves. Firebase needs no keys here:
 * Remote Config reads the values that its console would serve from a file in stubs/.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT_APP = new FirebaseApp();

    /** Initialises the default app, once per process, and returns it. */
    public static FirebaseApp initializeApp(Context context) {
        // The context is ignored; Firebase loads options from resources and returns null without
        // them.
        return DEFAULT_APP;
    }
}
