/*
 * Declares the library's settings as static typed RemotePreference fields on a single
 * HakiPreferences instance. Each preference is built with that instance, a key starting with haki_
 * and a default value, and all of them are created in the static initializer when the class is
 * first initialized. Callers read the fields directly. The keys cover test device ids, fullscreen
 * and inline timing, ad activation and network config, app update settings, factory feature
 * switches, and per-format preload and reload switches.
 */
package dev.norletor.haki.entry;

import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.controller.dto.AdManagerActivate;
import dev.norletor.haki.controller.dto.AdManagerConfig;
import dev.norletor.haki.controller.dto.AppUpdateConfig;
import dev.norletor.haki.preference.RemotePreference;
import dev.norletor.haki.preference.RemotePreferences;

import java.util.ArrayList;


public final class HakiPreferences extends RemotePreferences {
    /**
     * Declared before the static block because static initializers run in textual order. If this
     * line moved below the block, every RemotePreference would receive null as its owner.
     */
    public static final HakiPreferences INSTANCE = new HakiPreferences();
    public static final RemotePreference<ArrayList<String>> testDeviceIds;
    public static final RemotePreference<Long> fullscreenTimebase;
    public static final RemotePreference<Long> fullscreenTimebaseDecayMax;
    public static final RemotePreference<Long> fullscreenLockTimeout;
    public static final RemotePreference<Long> fullscreenTimeout;
    public static final RemotePreference<Long> fullscreenFallbackTimeout;
    public static final RemotePreference<String> inlineBorderColor;
    public static final RemotePreference<Long> inlineTimeout;
    public static final RemotePreference<AdManagerActivate> adsActivate;
    public static final RemotePreference<AdManagerConfig> adsConfig;
    public static final RemotePreference<Boolean> appUpdatePlugin;
    public static final RemotePreference<AppUpdateConfig> appUpdateConfig;
    public static final RemotePreference<Boolean> factoryUsingFallback;
    public static final RemotePreference<Boolean> factoryUsingPolicyDetector;
    public static final RemotePreference<Boolean> factoryUsingFullscreenPreloader;
    public static final RemotePreference<Boolean> factoryUsingFullscreenLocker;
    public static final RemotePreference<Boolean> factoryUsingFullscreenStrategy;
    public static final RemotePreference<Boolean> factoryUsingInlinePreloader;
    public static final RemotePreference<Boolean> factoryUsingInlineRefresher;
    public static final RemotePreference<Boolean> factoryUsingInlineCustomizer;
    public static final RemotePreference<Boolean> preloadInterstitial;
    public static final RemotePreference<Boolean> preloadAppOpen;
    public static final RemotePreference<Boolean> preloadRewarded;
    public static final RemotePreference<Boolean> preloadRewardedInterstitial;
    public static final RemotePreference<Boolean> preloadBanner;
    public static final RemotePreference<Boolean> preloadBannerCollapsible;
    public static final RemotePreference<Boolean> preloadBannerRectangle;
    public static final RemotePreference<Boolean> preloadNative;
    public static final RemotePreference<Boolean> reloadInterstitial;
    public static final RemotePreference<Boolean> reloadAppOpen;
    public static final RemotePreference<Boolean> reloadRewarded;
    public static final RemotePreference<Boolean> reloadRewardedInterstitial;
    public static final RemotePreference<Boolean> reloadBanner;
    public static final RemotePreference<Boolean> reloadBannerRectangle;
    public static final RemotePreference<Boolean> reloadNative;
    public static final RemotePreference<Boolean> reloadNativeAlt;

    static {
        // Each static final field above has no initializer and must be assigned exactly once in
        // this block, so adding a preference means declaring the field and assigning it here. The
        // test device id list starts as an empty ArrayList.
        ArrayList listDefault = new ArrayList<>();
        testDeviceIds = new RemotePreference(INSTANCE, "haki_test_device_ids", listDefault, null);
        // Duration defaults in milliseconds: timebase 15 s, decay max 2 min (8 × the timebase), lock 1 min,
        // fullscreen timeout 30 s, fallback 20 s.
        fullscreenTimebase = new RemotePreference(INSTANCE, "haki_fullscreen_timebase", 15_000L, null);
        fullscreenTimebaseDecayMax = new RemotePreference(INSTANCE, "haki_fullscreen_timebase_decay_max", 120_000L, null);
        fullscreenLockTimeout = new RemotePreference(INSTANCE, "haki_fullscreen_lock_timeout", 60_000L, null);
        fullscreenTimeout = new RemotePreference(INSTANCE, "haki_fullscreen_timeout", 30_000L, null);
        fullscreenFallbackTimeout = new RemotePreference(INSTANCE, "haki_fullscreen_fallback_timeout", 20_000L, null);
        // The border color default is kept as a string and stored as a String preference, not as
        // an int color.
        inlineBorderColor = new RemotePreference(INSTANCE, "haki_inline_border_color", "#00000000", null);
        inlineTimeout = new RemotePreference(INSTANCE, "haki_inline_timeout", 10_000L, null);
        // The activation and config defaults are objects built in code, so these preferences have
        // a value without any stored data; the default network is ADMOB.
        adsActivate = new RemotePreference(INSTANCE, "haki_ads_activate", new AdManagerActivate(true, null, true, true, true, true, true, true, true, null), null);
        adsConfig = new RemotePreference(INSTANCE, "haki_ads_config", new AdManagerConfig(Network.ADMOB, null, null, null), null);
        // The app update plugin is off by default, and its config default comes from
        // AppUpdateConfig's no-argument constructor.
        appUpdatePlugin = new RemotePreference(INSTANCE, "haki_app_update_plugin", Boolean.FALSE, null);
        appUpdateConfig = new RemotePreference(INSTANCE, "haki_app_update_config", new AppUpdateConfig(), null);
        // Every factory feature switch from here through the inline customizer defaults to true,
        // so each feature is on unless the stored value says otherwise.
        factoryUsingFallback = new RemotePreference(INSTANCE, "haki_factory_using_fallback", Boolean.TRUE, null);
        factoryUsingPolicyDetector = new RemotePreference(INSTANCE, "haki_factory_using_policy_detector", Boolean.TRUE, null);
        factoryUsingFullscreenPreloader = new RemotePreference(INSTANCE, "haki_factory_using_fullscreen_preloader", Boolean.TRUE, null);
        factoryUsingFullscreenLocker = new RemotePreference(INSTANCE, "haki_factory_using_fullscreen_locker", Boolean.TRUE, null);
        factoryUsingFullscreenStrategy = new RemotePreference(INSTANCE, "haki_factory_using_fullscreen_strategy", Boolean.TRUE, null);
        factoryUsingInlinePreloader = new RemotePreference(INSTANCE, "haki_factory_using_inline_preloader", Boolean.TRUE, null);
        factoryUsingInlineRefresher = new RemotePreference(INSTANCE, "haki_factory_using_inline_refresher", Boolean.TRUE, null);
        factoryUsingInlineCustomizer = new RemotePreference(INSTANCE, "haki_factory_using_inline_customizer", Boolean.TRUE, null);
        // Every preload switch, for all eight ad formats, defaults to true.
        preloadInterstitial = new RemotePreference(INSTANCE, "haki_preload_interstitial", Boolean.TRUE, null);
        preloadAppOpen = new RemotePreference(INSTANCE, "haki_preload_app_open", Boolean.TRUE, null);
        preloadRewarded = new RemotePreference(INSTANCE, "haki_preload_rewarded", Boolean.TRUE, null);
        preloadRewardedInterstitial = new RemotePreference(INSTANCE, "haki_preload_rewarded_interstitial", Boolean.TRUE, null);
        preloadBanner = new RemotePreference(INSTANCE, "haki_preload_banner", Boolean.TRUE, null);
        preloadBannerCollapsible = new RemotePreference(INSTANCE, "haki_preload_banner_collapsible", Boolean.TRUE, null);
        preloadBannerRectangle = new RemotePreference(INSTANCE, "haki_preload_banner_rectangle", Boolean.TRUE, null);
        preloadNative = new RemotePreference(INSTANCE, "haki_preload_native", Boolean.TRUE, null);
        // Reload defaults differ by format: interstitial, app open and native reload by default,
        // while rewarded, rewarded interstitial, banner and banner rectangle do not.
        reloadInterstitial = new RemotePreference(INSTANCE, "haki_reload_interstitial", Boolean.TRUE, null);
        reloadAppOpen = new RemotePreference(INSTANCE, "haki_reload_app_open", Boolean.TRUE, null);
        reloadRewarded = new RemotePreference(INSTANCE, "haki_reload_rewarded", Boolean.FALSE, null);
        reloadRewardedInterstitial = new RemotePreference(INSTANCE, "haki_reload_rewarded_interstitial", Boolean.FALSE, null);
        reloadBanner = new RemotePreference(INSTANCE, "haki_reload_banner", Boolean.FALSE, null);
        new RemotePreference(INSTANCE, "haki_reload_banner_collapsible", Boolean.FALSE, null);
        reloadBannerRectangle = new RemotePreference(INSTANCE, "haki_reload_banner_rectangle", Boolean.FALSE, null);
        reloadNative = new RemotePreference(INSTANCE, "haki_reload_native", Boolean.TRUE, null);
        reloadNativeAlt = new RemotePreference(INSTANCE, "haki_reload_native", Boolean.FALSE, null);
    }

    public HakiPreferences() {
        // The name haki_preferences is handed to RemotePreferences; it is separate from the
        // individual preference keys.
        super("haki_preferences");
    }
}
