// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

/** The strategy and the optional callback of one subscription. */
public final class SubscribeOptions {
    private final Strategy strategy;
    private final SubscribeCallback callback;

    private SubscribeOptions(Strategy strategy, SubscribeCallback callback) {
        this.strategy = strategy;
        this.callback = callback;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public SubscribeCallback getCallback() {
        return callback;
    }

    public static class Builder {
        private Strategy strategy = new Strategy.Builder().build();
        private SubscribeCallback callback;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setCallback(SubscribeCallback callback) {
            this.callback = callback;
            return this;
        }

        public SubscribeOptions build() {
            return new SubscribeOptions(strategy, callback);
        }
    }
}
