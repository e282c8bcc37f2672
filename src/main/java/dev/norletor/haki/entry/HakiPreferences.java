package dev.norletor.haki.entry;

import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.controller.dto.AdManagerActivate;
import dev.norletor.haki.controller.dto.AdManagerConfig;
import dev.norletor.haki.controller.dto.AppUpdateConfig;
import dev.norletor.haki.preference.RemotePreference;
import dev.norletor.haki.preference.RemotePreferences;

import java.util.ArrayList;

import kotlin.time.DurationUnit;

/**
 * Remotely tunable ad settings. The key string, not the field name, names each setting.
 */
public final class HakiPreferences extends RemotePreferences {
    /**
     * Must stay above the static block: each RemotePreference receives INSTANCE, which is still
     * null if this line runs later.
     */
    public static final HakiPreferences INSTANCE = new HakiPreferences();
    public static final RemotePreference testDeviceIds;
    public static final RemotePreference fullscreenTimebase;
    public static final RemotePreference fullscreenTimebaseDecayMax;
    public static final RemotePreference fullscreenLockTimeout;
    public static final RemotePreference fullscreenTimeout;
    public static final RemotePreference fullscreenFallbackTimeout;
    public static final RemotePreference inlineBorderColor;
    public static final RemotePreference inlineTimeout;
    public static final RemotePreference adsActivate;
    public static final RemotePreference adsConfig;
    public static final RemotePreference appUpdatePlugin;
    public static final RemotePreference appUpdateConfig;
    public static final RemotePreference factoryUsingFallback;
    public static final RemotePreference factoryUsingPolicyDetector;
    public static final RemotePreference factoryUsingFullscreenPreloader;
    public static final RemotePreference factoryUsingFullscreenLocker;
    public static final RemotePreference factoryUsingFullscreenStrategy;
    public static final RemotePreference factoryUsingInlinePreloader;
    public static final RemotePreference factoryUsingInlineRefresher;
    public static final RemotePreference factoryUsingInlineCustomizer;
    public static final RemotePreference preloadInterstitial;
    public static final RemotePreference preloadAppOpen;
    public static final RemotePreference preloadRewarded;
    public static final RemotePreference preloadRewardedInterstitial;
    public static final RemotePreference preloadBanner;
    public static final RemotePreference preloadBannerCollapsible;
    public static final RemotePreference preloadBannerRectangle;
    public static final RemotePreference preloadNative;
    public static final RemotePreference reloadInterstitial;
    public static final RemotePreference reloadAppOpen;
    public static final RemotePreference reloadRewarded;
    public static final RemotePreference reloadRewardedInterstitial;
    public static final RemotePreference reloadBanner;
    public static final RemotePreference reloadBannerRectangle;
    public static final RemotePreference reloadNative;
    public static final RemotePreference reloadNativeAlt;

    static {
        ArrayList listDefault = new ArrayList<>();
        // Starts as an empty list, so no test devices are registered until one is configured.
        testDeviceIds = new RemotePreference(INSTANCE, "haki_test_device_ids", listDefault, null);
        int i = kotlin.time.a.f;
        // Duration defaults: timebase 15 s, decay max 2 min (8 × the timebase), lock 1 min,
        // fullscreen timeout 30 s, fallback 20 s.
        fullscreenTimebase = new RemotePreference(INSTANCE, "haki_fullscreen_timebase", kotlin.time.a.d(x7.a.w(15, DurationUnit.SECONDS)), null);
        fullscreenTimebaseDecayMax = new RemotePreference(INSTANCE, "haki_fullscreen_timebase_decay_max", kotlin.time.a.d(x7.a.w(2, DurationUnit.MINUTES)), null);
        fullscreenLockTimeout = new RemotePreference(INSTANCE, "haki_fullscreen_lock_timeout", kotlin.time.a.d(x7.a.w(1, DurationUnit.MINUTES)), null);
        fullscreenTimeout = new RemotePreference(INSTANCE, "haki_fullscreen_timeout", kotlin.time.a.d(x7.a.w(30, DurationUnit.SECONDS)), null);
        fullscreenFallbackTimeout = new RemotePreference(INSTANCE, "haki_fullscreen_fallback_timeout", kotlin.time.a.d(x7.a.w(20, DurationUnit.SECONDS)), null);
        // ARGB with alpha 00, so by default the border is fully transparent.
        inlineBorderColor = new RemotePreference(INSTANCE, "haki_inline_border_color", "#00000000", null);
        // Inline ads default to a 10 s timeout, a third of the fullscreen 30 s.
        inlineTimeout = new RemotePreference(INSTANCE, "haki_inline_timeout", kotlin.time.a.d(x7.a.w(10, DurationUnit.SECONDS)), null);
        // Structured settings pass a third argument. Plain booleans, strings and durations pass
        // null.
        adsActivate = new RemotePreference(INSTANCE, "haki_ads_activate", new AdManagerActivate(false, null, false, false, false, false, false, false, false, null, 1023, null), HakiConfig$Global$haki_ads_activate$1.c);
        adsConfig = new RemotePreference(INSTANCE, "haki_ads_config", new AdManagerConfig(Network.ADMOB, null, null, null, 14, null), HakiConfig$Global$haki_ads_config$1.c);
        // App update handling is off unless enabled remotely.
        appUpdatePlugin = new RemotePreference(INSTANCE, "haki_app_update_plugin", Boolean.FALSE, null);
        appUpdateConfig = new RemotePreference(INSTANCE, "haki_app_update_config", new AppUpdateConfig(null, false, null, null, null, null, 63, null), HakiConfig$Global$haki_app_update_config$1.c);
        // Every factory component is enabled by default, so a setting only has to switch one off.
        factoryUsingFallback = new RemotePreference(INSTANCE, "haki_factory_using_fallback", Boolean.TRUE, null);
        factoryUsingPolicyDetector = new RemotePreference(INSTANCE, "haki_factory_using_policy_detector", Boolean.TRUE, null);
        factoryUsingFullscreenPreloader = new RemotePreference(INSTANCE, "haki_factory_using_fullscreen_preloader", Boolean.TRUE, null);
        factoryUsingFullscreenLocker = new RemotePreference(INSTANCE, "haki_factory_using_fullscreen_locker", Boolean.TRUE, null);
        factoryUsingFullscreenStrategy = new RemotePreference(INSTANCE, "haki_factory_using_fullscreen_strategy", Boolean.TRUE, null);
        factoryUsingInlinePreloader = new RemotePreference(INSTANCE, "haki_factory_using_inline_preloader", Boolean.TRUE, null);
        factoryUsingInlineRefresher = new RemotePreference(INSTANCE, "haki_factory_using_inline_refresher", Boolean.TRUE, null);
        factoryUsingInlineCustomizer = new RemotePreference(INSTANCE, "haki_factory_using_inline_customizer", Boolean.TRUE, null);
        // All formats preload by default.
        preloadInterstitial = new RemotePreference(INSTANCE, "haki_preload_interstitial", Boolean.TRUE, null);
        preloadAppOpen = new RemotePreference(INSTANCE, "haki_preload_app_open", Boolean.TRUE, null);
        preloadRewarded = new RemotePreference(INSTANCE, "haki_preload_rewarded", Boolean.TRUE, null);
        preloadRewardedInterstitial = new RemotePreference(INSTANCE, "haki_preload_rewarded_interstitial", Boolean.TRUE, null);
        preloadBanner = new RemotePreference(INSTANCE, "haki_preload_banner", Boolean.TRUE, null);
        preloadBannerCollapsible = new RemotePreference(INSTANCE, "haki_preload_banner_collapsible", Boolean.TRUE, null);
        preloadBannerRectangle = new RemotePreference(INSTANCE, "haki_preload_banner_rectangle", Boolean.TRUE, null);
        preloadNative = new RemotePreference(INSTANCE, "haki_preload_native", Boolean.TRUE, null);
        // Reload defaults differ by format. Interstitial, app open and native are on. Rewarded,
        // rewarded interstitial, banner and banner rectangle are off.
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
        // Name of the group these settings belong to.
        super("haki_preferences");
    }
}
