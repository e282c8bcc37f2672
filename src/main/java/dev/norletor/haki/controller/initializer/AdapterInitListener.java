/*
 * Runs once AdMob reports that mediation initialization is complete. It passes each adapter's
 * status to AdapterStatusLogger. Then, for the Meta Audience Network, Pangle and AppLovin adapters
 * that SdkInitializer.isAdapterReady reports as not ready, it starts that SDK directly and logs
 * each step through the initializer's logger. Completion of those standalone starts is reported to
 * SdkInitListener or PangleInitCallback.
 */
package dev.norletor.haki.controller.initializer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterInitListener implements OnInitializationCompleteListener {
    public final SdkInitializer initializer;
    public final Context context;

    public AdapterInitListener(SdkInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        try {
            // The map is keyed by adapter name. ConsumerAdapter turns the Function2
            // AdapterStatusLogger into a BiConsumer, so Map.forEach can hand it each name and
            // status pair.
            Map adapterStatusMap = initializationStatus.getAdapterStatusMap();
            AdapterStatusLogger statusAction = new AdapterStatusLogger(initializer);
            adapterStatusMap.forEach(new ConsumerAdapter(statusAction));
            // Adapters that did not come up through mediation are started standalone
            if (!SdkInitializer.isAdapterReady(initializationStatus, "facebook")) {
                initializer.getLogger().d("Admob mediation adapter facebook meta is not ready, trying to init meta sdk standalone");
                // The Meta SDK is started only if it is not already initialized, and its debugger
                // is switched on before initialize() runs. Kind 1 makes SdkInitListener log the
                // Meta result.
                if (!AudienceNetworkAds.isInitialized(context)) {
                    AdSettings.turnOnSDKDebugger(context);
                    AudienceNetworkAds.buildInitSettings(context).withInitListener(new SdkInitListener(initializer, 1)).initialize();
                }
            }
            // Pangle is started only when both its adapter is not ready and PAGSdk has not already
            // succeeded on its own.
            if (!SdkInitializer.isAdapterReady(initializationStatus, "pangle") && !PAGSdk.isInitSuccess()) {
                // getApplicationInfo declares the checked NameNotFoundException, and this is the
                // reason the whole body is wrapped in the catch that rethrows through sneakyThrow.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                // The app id comes from the manifest meta-data key pangle.app.id, with the literal
                // fallback used when the key is missing. It is an int, so it is turned into a
                // String for the builder.
                int appId = applicationInfo.metaData.getInt("pangle.app.id", 8025677);
                initializer.getLogger().d("Admob mediation adapter pangle is not ready, trying to init pangle sdk standalone: " + appId);
                PAGSdk.init(context,
                        new PAGConfig.Builder().appId(String.valueOf(appId)).debugLog(true).setGDPRConsent(1)
                        .setChildDirected(-1).setDoNotSell(-1).build(), new PangleInitCallback(initializer));
            }
            if (!SdkInitializer.isAdapterReady(initializationStatus, "applovin")) {
                initializer.getLogger().d("Admob mediation adapter applovin is not ready, trying to init applovin sdk standalone");
                // The mediation provider is set before initializeSdk is called. Kind 2 falls into
                // the default branch of SdkInitListener, which logs the start with the mediation
                // prefix.
                AppLovinSdk.getInstance(context).setMediationProvider("admob");
                AppLovinSdk.getInstance(context).initializeSdk(new SdkInitListener(initializer, 2));
            }
        } catch (Throwable e) {
            // sneakyThrow itself throws, so this throw is never reached; it only makes the
            // compiler see the branch as ending. Callers receive the original throwable, including
            // checked ones.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original exception, with
        // its own type and stack trace, propagates.
        throw (T) thrown;
    }
}
