// Stand-in for AppLovin MAX (com.applovin.sdk): the SDK; it starts at once, and the mediation debugger is a plain dialog.
package com.applovin.sdk;

import android.content.Context;

import stubs.ads.AdStandIn;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        AdStandIn.remember(context);
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
            @Override
            public String toString() {
                return "AppLovinSdkConfiguration{stand-in, mediationProvider=" + mediationProvider + "}";
            }
        };
        // Calls back at once on the caller's thread, while the library reports only after its
        // start-up finishes.
        if (listener != null) listener.onSdkInitialized(configuration);
    }

    public void showMediationDebugger() {
        AdStandIn.showFullscreen(AdStandIn.activity(null), "Mediation Debugger", () -> { }, () -> { });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
