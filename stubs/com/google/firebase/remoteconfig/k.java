/*
 * Stand-in for Firebase Remote Config, a server that no registry here serves. The values that its
 * console would serve are remote_config.properties beside this file; a fetch reads them.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.g;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;

public class k {
    static final String SERVED_VALUES = "remote_config.properties";
    private static final k INSTANCE = new k();

    /** The executor that settings are applied on. */
    public final Executor b = Runnable::run;
    public l settings = new l.b().a();
    private Properties active = new Properties();

    public static k d() {
        return INSTANCE;
    }

    public g<Void> k(l settings) {
        this.settings = settings;
        return new g<>(null, null);
    }

    /** Sets in-app defaults from an XML resource; this app passes 0, none, and keeps no defaults. */
    public void b(int defaultsResourceId) {
    }

    /** Fetches the served values and activates them; the result tells whether they changed. */
    public g<Boolean> c() {
        Properties fetched = new Properties();
        try (InputStream in = k.class.getResourceAsStream(SERVED_VALUES)) {
            if (in == null) {
                throw new FileNotFoundException(SERVED_VALUES);
            }
            fetched.load(in);
        } catch (IOException failure) {
            return new g<>(null, failure);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return new g<>(changed, null);
    }

    /** The active string value, or "" for a key that is not served. */
    public String f(String key) {
        return active.getProperty(key, "");
    }

    /** The active value as a long, or 0 for a key that is not served. */
    public long e(String key) {
        return Long.parseLong(active.getProperty(key, "0").trim());
    }
}
