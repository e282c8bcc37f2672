/*
 * Starts the Haki ad SDK once, when create is called with the application Context, and returns the
 * started SDK object. Setup runs in a fixed order: the SDK is started with a flag derived from the
 * stored premium state, preload preferences are written, plugins are registered, and the ad
 * manager gets a factory with one unit builder per network. Then the app-open ad is assigned, and
 * the SDK is hooked into the activity and process lifecycles. Application-created is dispatched to
 * the plugins last.
 */
package com.example.app_draw_sketch.setup

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.shared.permission.CameraPermissionCenter
import com.example.app_draw_sketch.shared.permission.ReadPermissionCenter
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.admob.AdMobCollapsibleBanner
import dev.norletor.haki.ads.adapter.admob.AdMobRectangleBanner
import dev.norletor.haki.ads.adapter.admob.AdMobRewardedInterstitial
import dev.norletor.haki.ads.adapter.admob.AdmobAppOpen
import dev.norletor.haki.ads.adapter.admob.AdmobBanner
import dev.norletor.haki.ads.adapter.admob.AdmobInterstitial
import dev.norletor.haki.ads.adapter.admob.AdmobNative
import dev.norletor.haki.ads.adapter.admob.AdmobRewarded
import dev.norletor.haki.ads.adapter.applovin.ApplovinAppOpen
import dev.norletor.haki.ads.adapter.applovin.ApplovinBannerAd
import dev.norletor.haki.ads.adapter.applovin.ApplovinInterstitial
import dev.norletor.haki.ads.adapter.applovin.ApplovinNativeAd
import dev.norletor.haki.ads.adapter.applovin.ApplovinRewarded
import dev.norletor.haki.ads.adapter.applovin.CollapsibleBanner
import dev.norletor.haki.ads.adapter.applovin.RectangleBanner
import dev.norletor.haki.ads.adapter.applovin.RewardedInterstitialAd2
import dev.norletor.haki.ads.factory.AppOpenUnit
import dev.norletor.haki.ads.factory.BannerCollapsibleUnit
import dev.norletor.haki.ads.factory.BannerRectangleUnit
import dev.norletor.haki.ads.factory.BannerUnit
import dev.norletor.haki.ads.factory.HakiAdFactory
import dev.norletor.haki.ads.factory.InterstitialUnit
import dev.norletor.haki.ads.factory.NativeUnit
import dev.norletor.haki.ads.factory.RewardedInterstitialUnit
import dev.norletor.haki.ads.factory.RewardedUnit
import dev.norletor.haki.billing.BillingPlugin
import dev.norletor.haki.controller.HakiAdManager
import dev.norletor.haki.controller.HakiAppOpenManager
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.entry.HakiToast
import dev.norletor.haki.plugin.AdjustRevenuePlugin
import dev.norletor.haki.plugin.PluginDispatcher
import dev.norletor.haki.plugin.TimberPlugin
import dev.norletor.haki.preference.BasePreferences
import dev.norletor.haki.ui.dialog.HakiDialog
import kotlinx.coroutines.flow.MutableStateFlow
import plugin.ExtraPlugin

@SuppressLint("MissingPermission")
class HakiOS : Initializer<Any> {
    override fun create(context: Context): Any {

        // The cast throws ClassCastException if the Context is not an Application, so create
        // expects the application context that App Startup passes in.
        BasePreferences.context = context as Application
        val myApplication = context as Application
        val haki = HakiSdk.INSTANCE
        // A null premium value counts as not subscribed: null gives false, negated to true; a
        // stored true gives false. The flow holds the value read at this moment, and nothing in
        // create writes to it afterwards.
        haki.start(myApplication, MutableStateFlow(
            !(AppPreferences.isPremiumSubscribed ?: false)))
        HakiDialog.fullscreen = true
        // These preference writes come before the factory and the app-open ad are built further
        // down: preloading is switched off for banner, rectangle, collapsible, rewarded and
        // rewarded-interstitial, while reloadNativeAlt is switched on.
        HakiPreferences.preloadBanner.setValue(false)
        HakiPreferences.preloadBannerRectangle.setValue(false)
        HakiPreferences.preloadBannerCollapsible.setValue(false)
        HakiPreferences.preloadRewarded.setValue(false)
        HakiPreferences.preloadRewardedInterstitial.setValue(false)
        HakiPreferences.reloadNativeAlt.setValue(true)


        // Modules are added in this order and all before dispatchApplicationCreated is called with
        // the same haki instance near the end of create.
        PluginDispatcher.addModule(haki, TimberPlugin())
        // The permission centers are passed as their shared instance objects rather than new
        // objects, so this registration and any other code using CameraPermissionCenter.instance
        // or ReadPermissionCenter.instance refer to the same object.
        PluginDispatcher.addModule(haki, CameraPermissionCenter.instance)
        PluginDispatcher.addModule(haki, ReadPermissionCenter.instance)
        PluginDispatcher.addModule(haki, ExtraPlugin())
        PluginDispatcher.addModule(haki, AdjustRevenuePlugin())

        PluginDispatcher.addModule(haki, BillingPlugin.INSTANCE)

        // Everything inside this apply block runs on the SDK's ad manager, so factory,
        // appOpenManager and log below are members of that manager.
        HakiSdk.getAdManager().apply {
            factory = HakiAdFactory(
                HakiAdManager.MediationBuilder().apply {
                    // Each applovin unit is built from a single ad object with no second unit. The
                    // rewarded-interstitial unit reuses the applovin_rewarded_default string, and
                    // the rectangle banner reuses applovin_banner_default.
                    applovin.apply {
                        interstitial = InterstitialUnit(
                            ApplovinInterstitial(
                                context.getString(R.string.applovin_interstitial_default),
                            )
                        )
                        rewarded = RewardedUnit(
                            ApplovinRewarded(
                                context.getString(R.string.applovin_rewarded_default)
                            ))
                        rewardedInterstitial = RewardedInterstitialUnit(
                            RewardedInterstitialAd2(
                                context.getString(R.string.applovin_rewarded_default),
                            )
                        )
                        appOpen = AppOpenUnit(
                            ApplovinAppOpen(
                                context.getString(R.string.applovin_app_open_default),
                            ),
                        )
                        banner = BannerUnit(
                            ApplovinBannerAd(
                                context.getString(R.string.applovin_banner_default),
                            )
                        )
                        bannerCollapsible = BannerCollapsibleUnit(
                            CollapsibleBanner(
                                context.getString(R.string.applovin_banner_collapsible_default),
                            )
                        )

                        bannerRectangle = BannerRectangleUnit(
                            RectangleBanner(
                                 context.getString(R.string.applovin_banner_default),
                            )
                        )

                        nativeAd  = NativeUnit(
                            ApplovinNativeAd(
                                context.getString(R.string.applovin_native_defaultt),
                            )) ;
                    }
                    // AdMob units fall back to the backup unit ids
                    admob.apply {
                        // Each two-argument unit here nests a second unit of the same type around
                        // the backup string resource.
                        interstitial = InterstitialUnit(
                            AdmobInterstitial(
                                context.getString(R.string.ad_interstitial_default),
                            ),
                            InterstitialUnit(
                                AdmobInterstitial(
                                    context.getString(R.string.ad_interstitial_backup),
                                )
                            )
                        )
                        rewarded = RewardedUnit(
                            AdmobRewarded(
                                context.getString(R.string.ad_rewarded_default)
                            ),
                            RewardedUnit(
                                AdmobRewarded(
                                    context.getString(R.string.ad_rewarded_backup)
                                )
                            ))
                        // App-open is one of two admob units built without a second unit.
                        appOpen = AppOpenUnit(
                            AdmobAppOpen(
                                context.getString(R.string.ad_app_open_default),
                            ),
                        )
                        rewardedInterstitial = RewardedInterstitialUnit(
                            AdMobRewardedInterstitial(
                                context.getString(R.string.ad_rewarded_interstitial),
                            ),
                            RewardedInterstitialUnit(
                                AdMobRewardedInterstitial(
                                    context.getString(R.string.ad_rewarded_interstitial_backup),
                                )
                            )
                        )
                        banner = BannerUnit(
                            AdmobBanner(
                                context.getString(R.string.ad_banner_default),
                            ),
                            BannerUnit(
                                AdmobBanner(
                                    context.getString(R.string.ad_banner_backup),
                                )
                            )
                        )
                        bannerCollapsible = BannerCollapsibleUnit(
                            AdMobCollapsibleBanner(
                                context.getString(R.string.ad_banner_collapsible_default),
                            ),
                            BannerCollapsibleUnit(
                                AdMobCollapsibleBanner(
                                    context.getString(R.string.ad_banner_collapsible_backup),
                                )
                            )
                        )
                        // The other single admob unit is the rectangle banner, which reads the
                        // same ad_banner_default string as the regular banner above.
                        bannerRectangle = BannerRectangleUnit(
                            AdMobRectangleBanner(
                                context.getString(R.string.ad_banner_default),
                            )
                        )
                        // After this block, the builder's four network entries are collected in
                        // the order admob, applovin, pangle, meta. pangle and meta are never
                        // assigned here, so they keep whatever the MediationBuilder gives them by
                        // default.
                        nativeAd = NativeUnit(
                            AdmobNative(
                                context.getString(R.string.ad_native_advanced_default),
                            ),
                            NativeUnit(
                                AdmobNative(
                                    context.getString(R.string.ad_native_advanced_backup),
                                )
                            )
                        )
                    }
                }.let { listOf(it.admob, it.applovin, it.pangle, it.meta) }
            )

            // Set only after factory has been assigned on the line above.
            HakiSdk.defaultAdsProvided = true

            // Runs after the factory is in place, taking the app-open ad from the default
            // placement's appopen() call.
            appOpenManager.ad = HakiAppOpenManager.defaultPlacement.appopen()
            // The factory is written into the log message through string interpolation, so the
            // text shown is whatever its toString returns.
            log.i("HakiAdManager initialized: $factory")
        }

        // haki is registered as activity callbacks here and as a process lifecycle observer on the
        // next line, so the same instance receives both kinds of events.
        myApplication.registerActivityLifecycleCallbacks(haki)
        ProcessLifecycleOwner.get().lifecycle.addObserver(haki)

        // The plugins added above are told the application was created only after the ad factory,
        // app-open ad and lifecycle hooks are set.
        PluginDispatcher.dispatchApplicationCreated(haki, myApplication)
        // Set without any condition, so it holds for every build type.
        HakiToast.debugEnabled = true
        timber.log.Timber.i("Haki started!")


        // App Startup keeps this returned instance as the initializer's result.
        return haki
    }

    /**
     * The list is empty, so App Startup runs no other initializer first on this initializer's
     * behalf.
     */
    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
