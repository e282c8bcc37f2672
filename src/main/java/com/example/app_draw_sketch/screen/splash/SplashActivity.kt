/*
 * Splash screen that sizes images from the screen width, refreshes remote data in the background
 * and decides whether to show ads before moving on. Two coroutines start from onCreate and run
 * independently. The IO coroutine syncs remote config, raises the stored category and image
 * counts, then fetches and saves images locally. The lifecycle coroutine first sets the premium
 * flag and ad enablement from billing purchases, then asks for ad consent and either shows a
 * splash ad or navigates at once. navigateNext counts the launch, opens onboarding or the main
 * screen, and finishes the splash.
 */
package com.example.app_draw_sketch.screen.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import dataresult.DataResultSuccess
import com.example.app_draw_sketch.screen.onboarding.OnBoardingActivity
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.billing.BillingPlugin
import dev.norletor.haki.billing.BillingWrapper
import analytics.CrashReporter
import app.tracking.Analytics
import t.showSplashAd
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltBaseActivity() {
    @Inject
    lateinit var remoteRepository: RemoteRepositoryImpl

    @Inject
    lateinit var drawRepository: DrawRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_splash)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = resources.getColor(R.color.transparent)
            Analytics.logEvent("scSplash_VIEW")
            // Both sizes follow the screen width: at 1080 px wide, thumbnails get 648 px and full
            // images 1188 px.
            AppPreferences.sizeThumbnailImage = (resources.displayMetrics.widthPixels * 0.6).toInt()
            AppPreferences.sizeFullImage = (resources.displayMetrics.widthPixels * 1.1).toInt()
            // The surrounding catch only sees exceptions thrown while onCreate itself runs, not
            // those raised later inside this or the lifecycle coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                remoteRepository.syncDataRemoteConfig()
                remoteRepository.countAllCategory().collect {
                    when (it) {
                        is DataResultSuccess -> {
                            val valueApi = it.data
                            // A null stored count counts as 0, so the value only ever rises. With
                            // 40 stored, a result of 45 is saved, but a result of 30 leaves 40.
                            if ((AppPreferences.countAllCategories
                                    ?: 0) < valueApi
                            ) {
                                AppPreferences.countAllCategories = valueApi
                                Timber.tag("APII").e(it.data.toString())
                                Timber.tag("APIIPref")
                                    .e(AppPreferences.countAllCategories.toString())
                            }
                        }

                        else -> {}
                    }
                }
                // collect suspends until the previous flow completes, so image counts are read
                // only after the category flow ends.
                remoteRepository.countAllImage().collect {
                    when (it) {
                        is DataResultSuccess -> {
                            val valueApi = it.data
                            if ((AppPreferences.countAllImages ?: 0) < valueApi) {
                                AppPreferences.countAllImages = valueApi
                            }
                        }

                        else -> {}
                    }
                }
                // Starts only after both count flows have finished.
                drawRepository.fetchAndSaveImageLocal()
            }
            lifecycleScope.launch {
                // Awaiting right away means consent is not requested until the premium flag and ad
                // flow state are set.
                async {
                    // check xem user đã đăng ký premium chưa
                    val events =
                        BillingPlugin.client.let {
                            it as BillingWrapper
                        }.getPurchases()

                    // Premium is true when any purchase has state PURCHASED; an empty list gives
                    // false.
                    AppPreferences.isPremiumSubscribed =
                        ((events.isNotEmpty() && events.map { it.purchaseState }
                            .contains(Purchase.PurchaseState.PURCHASED)))
                    /**
                     * cập nhật trạng thái quảng cáo ngay lập tức
                     * */
                    HakiSdk.getAdManager().enableFlow.value =
                        !(AppPreferences.isPremiumSubscribed ?: false)
                }.await()
                // The callback receives the consent result, which decides whether an ad may be
                // shown.
                HakiSdk.getAdManager().sdkInitializer.askConsent(this@SplashActivity) { res ->
                    if (res.canRequestAds) {
                        // Only an explicit true picks the interstitial; false or null falls
                        // through to the app-open ad.
                        if (AppPreferences.isInterSplash == true) {
                            showSplashAd(
                                HakiSdk.getPlacement("scSplash_NAVIGATE").interstitial(),
                                this@SplashActivity
                            ) { _ ->
                                Analytics.logEvent("scSplash_NAVIGATE")
                                // Navigation runs from the ad callback whatever its argument
                                // holds.
                                navigateNext(this@SplashActivity)
                            }
                        } else {
                            showSplashAd(
                                HakiSdk.getPlacement("scSplash_NAVIGATE").appopen(),
                                this@SplashActivity
                            ) { _ ->
                                Analytics.logEvent("scSplash_NAVIGATE")
                                navigateNext(this@SplashActivity)
                            }
                        }
                    } else {
                        // When ads may not be requested, the app moves on without showing one.
                        navigateNext(this@SplashActivity)
                    }
                }

            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }


    companion object {
        fun navigateNext(activity: SplashActivity) {
            // The `!!` throws if the count is unset. A stored 0 becomes 1.
            AppPreferences.countTimeUsage = AppPreferences.countTimeUsage!! + 1
            // Onboarding opens only on the first counted launch and only when isHideOnboarding is
            // exactly false. A null value goes to the main screen.
            val intent = if (AppPreferences.countTimeUsage == 1 && AppPreferences.isHideOnboarding == false) {
                Intent(activity, OnBoardingActivity::class.java)
            } else {
                Intent(activity, MainActivity::class.java)
            }
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.startActivity(
                intent
            )
            // Closing the splash keeps it out of the back stack.
            activity.finish()
        }
    }
}
