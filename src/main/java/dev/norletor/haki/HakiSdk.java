/*
 * Holds the SDK's process-wide state in static fields and wires everything up in start. start sets
 * up logging, Firebase and the preference singletons, and records the application. It then builds
 * the HakiAdManager with its app-open manager and SDK initializer, publishes it as the shared
 * instance, and registers it and the other plugins as modules of this SDK. After that, each
 * lifecycle callback hands its event to PluginDispatcher with this SDK as the container.
 * getContext works only once start has run, and getAdManager returns a different object before
 * start than after it.
 */
package dev.norletor.haki;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.controller.HakiAdManager;
import dev.norletor.haki.controller.HakiAppOpenManager;
import dev.norletor.haki.controller.initializer.SdkInitializer;
import dev.norletor.haki.controller.placement.Placement;
import dev.norletor.haki.controller.placement.RemoteData;
import dev.norletor.haki.entry.ActivityTracker;
import dev.norletor.haki.entry.HakiPreferences2;
import dev.norletor.haki.entry.HakiEnvironment;
import dev.norletor.haki.entry.HakiPreferences;
import dev.norletor.haki.entry.HakiToast;
import dev.norletor.haki.in_app_update.InAppUpdate;
import dev.norletor.haki.plugin.AppUpdatePlugin;
import dev.norletor.haki.plugin.HakiDebugTree;
import dev.norletor.haki.plugin.InstallReferrerPlugin;
import dev.norletor.haki.plugin.ModuleContainer;
import dev.norletor.haki.plugin.PluginDispatcher;
import dev.norletor.haki.preference.BasePreferences;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tracking.Analytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class HakiSdk implements ModuleContainer {
    public static Application appContext;
    public static final HakiSdk INSTANCE = new HakiSdk();
    /**
     * Shared Gson that pretty-prints and skips the fields matched by ClassLoaderFieldExclusion.
     */
    public static final Gson gson = new GsonBuilder().setExclusionStrategies(new ClassLoaderFieldExclusion()).setPrettyPrinting().create();
    /**
     * Backing list for getModules. Because it is static, every HakiSdk instance returns this same
     * list.
     */
    public static final ArrayList plugins = new ArrayList();

    public static final Analytics scope = Analytics.instance;
    /**
     * Stays empty until start assigns the SDK version string.
     */
    public static String version = "";
    public static final AtomicBoolean debugFlag = new AtomicBoolean(false);
    public static Network defaultNetwork = Network.ADMOB;
    /**
     * Set once the app has given the ad manager its default ads (its factory).
     */
    public static boolean defaultAdsProvided;

    /**
     * Returns the instance that start publishes. Before that, each call builds a new manager whose
     * test-lab flow holds true and does not store it, so separate calls get separate managers.
     */
    public static final HakiAdManager getAdManager() {
        HakiAdManager.Companion.getClass();
        return HakiAdManager.instance != null ? (HakiAdManager) HakiAdManager.instance : new HakiAdManager(StateFlowKt.MutableStateFlow(Boolean.TRUE));
    }

    /**
     * appContext is set only in initialize, so an earlier call never returns normally. It goes
     * through throwUninitializedPropertyAccessException.
     */
    public static final Application getContext() {
        Application application = appContext;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public static final boolean isDebug() {
        return debugFlag.get();
    }

    /**
     * Same as the two-argument form with isEnabled set to true.
     */
    public static final Placement getPlacement(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getPlacement(id, true);
    }

    /**
     * Builds a placement whose remote data holds true and isEnabled. It only warns and never
     * fails: one toast appears when HakiToast.debugEnabled is false, another when no default ads
     * were provided, and the placement is returned either way.
     */
    public static final Placement getPlacement(String id, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (!HakiToast.debugEnabled) {
            HakiToast.showMessage("Haki is not started. call Haki.start(application) first.");
        }
        if (!defaultAdsProvided) {
            HakiToast.showMessage("\n                    Ad default is not provided. please do below steps:\n                    Haki.ads{\n                        default {\n                            // add full default ad configuration\n                            ...\n                            interstitial = HakiInterstitial(\n                                networks = mutableListOf(\n                                    AdmobInterstitial(\"ca-app-pub-3940256099942544/1033173712\"),\n                                    ApplovinInterstitial(\"3243rfawe52a\"),\n                                ),\n                                fallback = OfflineInterstitial(ads = offlineAds)\n                            )\n                        }\n                    }\n                ");
        }
        return new Placement(id, new RemoteData(Boolean.TRUE, Boolean.valueOf(isEnabled)));
    }

    @Override
    public void onApplicationCreated(Application application) {
        PluginDispatcher.dispatchApplicationCreated(this, application);
    }

    /**
     * The order of steps matters here. Firebase is initialized before its components are fetched,
     * and BasePreferences.context is set before the preference singletons are first touched.
     */
    public final void start(Application application, MutableStateFlow testLabFlow) {
        Intrinsics.checkNotNullParameter(application, "application");

        // Removing every tree first means repeated starts still leave exactly one HakiDebugTree
        // planted.
        Timber.Forest.uprootAll();
        Timber.Forest.plant(new HakiDebugTree());

        // initializeApp must come first, because FirebaseApp.getInstance on the next line needs
        // the default app to exist.
        FirebaseApp.initializeApp(application);
        ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");
        FirebaseCrashlytics.getInstance();
        FirebaseAnalytics.getInstance(application);

        BasePreferences.Companion.getClass();
        BasePreferences.context = application;
        // Reading INSTANCE forces the class to load and initialize now, after
        // BasePreferences.context has been set.
        HakiPreferences.INSTANCE.toString();
        HakiPreferences2.INSTANCE.toString();
        // Fetches and activates the haki_* remote values and copies them into the prefs.
        dev.norletor.haki.preference.RemotePreferencesSetupKt.setupRemoteConfig(HakiPreferences.INSTANCE);

        version = "1.0.20.1";
        appContext = application;

        AtomicBoolean atomicBoolean = debugFlag;
        // The flag is reset on every start. The debug value printed in the log further down is
        // whatever the flag holds at that moment, after HakiEnvironment.isDebug has been called.
        atomicBoolean.set(false);

        HakiEnvironment.INSTANCE.isDebug(application, new HakiInitialize1(this, application));

        HakiAdManager.Companion companion = HakiAdManager.Companion;
        // If the "firebase.test.lab" system setting equals "true", the caller's flow
        // is replaced by MutableStateFlow(false).
        testLabFlow = Intrinsics.areEqual("true", Settings.System.getString(application.getContentResolver(), "firebase.test.lab")) ? StateFlowKt.MutableStateFlow(Boolean.FALSE) : testLabFlow;

        companion.getClass();
        // The app-open manager and the SDK initializer are each registered through
        // PluginDispatcher.addModule with the ad manager as the container, and each is also kept
        // in one of its fields.
        HakiAdManager hakiAdManager = new HakiAdManager(testLabFlow);
        HakiAppOpenManager appOpenManager = new HakiAppOpenManager();
        PluginDispatcher.addModule(hakiAdManager, appOpenManager);
        hakiAdManager.getLogger().i("Haki App Open Manager Initialized");
        hakiAdManager.appOpenManager = appOpenManager;
        SdkInitializer initializer = new SdkInitializer(application);
        PluginDispatcher.addModule(hakiAdManager, initializer);
        hakiAdManager.sdkInitializer = initializer;
        // The testlab line reads the setting again instead of using the flow chosen above, so it
        // logs true whenever the setting equals "true".
        hakiAdManager.getLogger().i(kotlin.text.StringsKt.trimIndent("\n                        HakiAdManager initialized\n                        --\n                        debug: " + atomicBoolean + "\n                        testlab: " + Intrinsics.areEqual("true", Settings.System.getString(application.getContentResolver(), "firebase.test.lab")) + "\n                        --\n                    "));

        // The manager is published only after it is wired, so from here on getAdManager returns
        // this fully set-up manager instead of building new ones.
        HakiAdManager.instance = hakiAdManager;
        PluginDispatcher.addModule(this, hakiAdManager);

        String packageName = application.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "application.packageName");
        // The object is not kept. It receives the application, the same version string as above
        // and the package name.
        new InAppUpdate(application, "1.0.20.1", packageName);

        PluginDispatcher.addModule(this, ActivityTracker.INSTANCE);
        PluginDispatcher.addModule(this, new InstallReferrerPlugin());
        PluginDispatcher.addModule(this, new AppUpdatePlugin());
    }

    @Override
    public ArrayList getModules() {
        return plugins;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        PluginDispatcher.dispatchActivityCreated(this, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        PluginDispatcher.dispatchActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PluginDispatcher.dispatchActivityPaused(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        PluginDispatcher.dispatchActivityResumed(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        PluginDispatcher.dispatchActivitySaveInstanceState(this, activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        PluginDispatcher.dispatchActivityStarted(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        PluginDispatcher.dispatchActivityStopped(this, activity);
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PluginDispatcher.dispatchStateChanged(this, lifecycleOwner, event);
    }
}
