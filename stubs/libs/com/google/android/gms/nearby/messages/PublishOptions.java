// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

/** The strategy and the optional callback of one publication. */
public final class PublishOptions {
    private final Strategy strategy;
    private final PublishCallback callback;

    private PublishOptions(Strategy strategy, PublishCallback callback) {
        this.strategy = strategy;
        this.callback = callback;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public PublishCallback getCallback() {
        return callback;
    }

    public static class Builder {
        private Strategy strategy = new Strategy.Builder().build();
        private PublishCallback callback;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setCallback(PublishCallback callback) {
            this.callback = callback;
            return this;
        }

        public PublishOptions build() {
            return new PublishOptions(strategy, callback);
        }
    }
}
