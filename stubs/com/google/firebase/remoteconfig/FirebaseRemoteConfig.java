/*
 * Stand-in for Firebase Remote Config, a server that no registry here serves. The values that its
 * console would serve are remote_config.properties beside this file; a fetch reads them.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    static final String SERVED_VALUES = "remote_config.properties";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /**
     * Public here; Firebase has no settings field, only setConfigSettingsAsync.
     */
    public FirebaseRemoteConfigSettings settings =
            new FirebaseRemoteConfigSettings.Builder().build();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return new Task<>(null, null);
    }

    /** Sets in-app defaults from an XML resource; this app passes 0, none, and keeps no defaults. */
    public void setDefaultsAsync(int defaultsResourceId) {
    }

    /** Fetches the served values and activates them; the result tells whether they changed. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        // Reads on every call and ignores minimumFetchIntervalInSeconds, which Firebase uses to
        // serve cached values between fetches.
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(SERVED_VALUES)) {
            if (in == null) {
                throw new FileNotFoundException(SERVED_VALUES);
            }
            fetched.load(in);
        } catch (IOException failure) {
            return new Task<>(null, failure);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return new Task<>(changed, null);
    }

    /** The active string value, or "" for a key that is not served. */
    public String getString(String key) {
        return active.getProperty(key, "");
    }

    /** The active value as a long, or 0 for a key that is not served. */
    public long getLong(String key) {
        // A non-numeric value throws NumberFormatException here; Firebase returns 0.
        return Long.parseLong(active.getProperty(key, "0").trim());
    }
}
