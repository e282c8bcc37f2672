package dev.norletor.haki

import android.app.Application
import com.google.firebase.FirebaseApp
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.factory.HakiAdFactory
import dev.norletor.haki.ads.factory.MediationGroup
import dev.norletor.haki.ads.fullscreen.FullscreenAdState
import dev.norletor.haki.ads.fullscreen.FullscreenStrategy
import dev.norletor.haki.controller.HakiAdManager
import dev.norletor.haki.entry.HakiToast
import dev.norletor.haki.preference.BasePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.RuntimeEnvironment

/**
 * What the app's start (HakiOS) gives the SDK: its context, Firebase, ads provided, no full-screen ad shown yet.
 * With [units], a new ad manager (ads on) whose one AdMob group holds those units.
 */
fun startSdk(units: (MediationGroup.() -> Unit)? = null): Application {
    val app = RuntimeEnvironment.getApplication()
    BasePreferences.context = app
    HakiSdk.appContext = app
    // Firebase Sessions' unbound service throws on a background thread; printed, not Crashlytics' System.exit.
    Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught on ${t.name}: $e") }
    FirebaseApp.initializeApp(app)
    HakiSdk.defaultAdsProvided = true
    HakiToast.debugEnabled = true
    // As if no full-screen ad had shown yet (the time base gates the next one).
    FullscreenStrategy.lastShownTime = 0
    FullscreenAdState.adLock.unlock()
    if (units != null) HakiAdManager.instance = HakiAdManager(MutableStateFlow(true)).apply {
        factory = HakiAdFactory(listOf(MediationGroup(Network.ADMOB).apply(units)))
    }
    return app
}
