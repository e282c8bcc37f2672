/*
 * Receives the completion callbacks of the standalone Meta Audience Network and AppLovin
 * initializations and only logs them through the initializer's logger. The Meta callback logs the
 * success flag and message and ignores kind; the AppLovin callback picks its message by kind.
 */
package dev.norletor.haki.controller.initializer;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener, AudienceNetworkAds.InitListener {
    public final int kind;
    public final SdkInitializer initializer;

    public SdkInitListener(SdkInitializer initializer, int i) {
        this.kind = i;
        this.initializer = initializer;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        initializer.getLogger().d("Admob mediation adapter : init facebook meta sdk standalone " + initResult.isSuccess()
                + " " + initResult.getMessage());
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Kind 0 gives the plain message, and any other value gives the mediation-prefixed one.
        // AdapterInitListener passes 2 for its AppLovin start, so that path always logs with the
        // prefix.
        switch (this.kind) {
            case 0:
                initializer.getLogger().d("Applovin started: " + appLovinSdkConfiguration);
                break;
            default:
                initializer.getLogger().d("Admob mediation adapter: Applovin started: " + appLovinSdkConfiguration);
                break;
        }
    }
}
