// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

/** How long a publication or subscription stays active. */
public class Strategy {
    public static final int TTL_SECONDS_DEFAULT = 300;

    private final int ttlSeconds;

    private Strategy(int ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    public int getTtlSeconds() {
        return ttlSeconds;
    }

    public static class Builder {
        private int ttlSeconds = TTL_SECONDS_DEFAULT;

        public Builder setTtlSeconds(int ttlSeconds) {
            // This stub checks only that the value is positive; Nearby's builder also rejects
            // values above 86400 unless TTL_SECONDS_INFINITE is given.
            if (ttlSeconds <= 0) {
                throw new IllegalArgumentException("ttlSeconds must be positive: " + ttlSeconds);
            }
            this.ttlSeconds = ttlSeconds;
            return this;
        }

        public Strategy build() {
            return new Strategy(ttlSeconds);
        }
    }
}
