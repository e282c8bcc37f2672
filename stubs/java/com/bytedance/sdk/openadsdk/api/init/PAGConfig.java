// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.init): SDK settings (the stand-in needs none of them).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    private PAGConfig() {
    }

    /**
     * Every setting is discarded; the SDK's config carries them into init.
     */
    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder setGDPRConsent(int consent) {
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
