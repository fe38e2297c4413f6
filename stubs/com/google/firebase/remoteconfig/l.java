/*
 * Stand-in for Firebase Remote Config's settings, which no registry here serves.
 */
package com.google.firebase.remoteconfig;

public class l {
    public final long minimumFetchIntervalInSeconds;

    l(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class b {
        private long minimumFetchIntervalInSeconds;

        public b b(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public l a() {
            return new l(minimumFetchIntervalInSeconds);
        }
    }
}
