// Stand-in for Meta Audience Network (com.facebook.ads): SDK start; it completes at once.
package com.facebook.ads;

import android.content.Context;

import stubs.ads.AdStandIn;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        AdStandIn.remember(context);
        return new InitSettingsBuilder();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This always reports success, synchronously before returning, unlike Audience Network,
         * whose InitResult can report a failure.
         */
        public void initialize() {
            initialized = true;
            if (listener == null) return;
            listener.onInitialized(new InitResult() {
                @Override
                public boolean isSuccess() {
                    return true;
                }

                @Override
                public String getMessage() {
                    return "Initialized (stand-in)";
                }
            });
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
