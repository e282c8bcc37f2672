/*
 * Starts the ad SDK for the configured mediation network once consent, held by a shared
 * HakiConsentManager, allows ads. Construction starts it at once if consent already allows ads.
 * Otherwise, onActivityResumed calls askConsent for each resumed activity that is neither an
 * AdActivity nor exempt, and askConsent gathers consent before calling initSdk. initSdk chooses
 * AppLovin MAX or AdMob from HakiPreferences and sets the flag that makes later calls return
 * early.
 */
package dev.norletor.haki.controller.initializer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import analytics.CrashReporter
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.controller.initializer.gdpr.GDPRStatus
import dev.norletor.haki.controller.initializer.gdpr.HakiGDPR
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.plugin.ActivityPlugin
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.plugin.PluginDefaults
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.exempt.ActivityExemptions
import app.ads.exempt.ExemptionSource
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SdkInitializer(context: Context) :
    ActivityPlugin, ExemptionSource {

    private val logger = LogTagDelegate("SdkInitializer")
    @get:JvmName("getLogger")
    val log by logger
    /**
     * This flag is set only after a network's initialization call has been made; initSdk and
     * onActivityResumed read it to skip repeat work.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * The shared manager is reused if one exists; otherwise a new one gets a fresh HakiGDPR and is
     * published. It is declared before init because the init block reads it.
     */
    private val consentManager = HakiConsentManager.instance ?: HakiConsentManager().also {
        it.GDPR = HakiGDPR(context)
        HakiConsentManager.instance = it
    }

    /**
     * If consent already allows ads, the SDK starts during construction with a no-op callback.
     */
    init {
        Timber.d("Trying to consent and init sdk ads")
        if (consentManager.GDPR.canRequestAds()) {
            initSdk(context) {}
        }
    }

    /**
     * Activities matched here skip the consent prompt in onActivityResumed.
     */
    private val ignoreRule = ActivityExemptions()

    override fun getExemptions(): ActivityExemptions {
        return ignoreRule
    }

    /**
     * onCompleted always receives a GDPRStatus. On the already-approved path it is true with no
     * error and arrives only through initSdk's callback.
     */
    fun askConsent(activity: Activity, onCompleted: (GDPRStatus) -> Unit) {
        if (!consentManager.GDPR.canRequestAds()) {
            // After gathering, initSdk runs only when ads may be requested; the caller learns the
            // outcome from result.canRequestAds.
            consentManager.GDPR.gather(activity) { result ->
                log.d("Consent requested")
                if (result.canRequestAds) {
                    initSdk(activity) {
                        onCompleted(GDPRStatus(result.canRequestAds, result.error))
                    }
                } else {
                    onCompleted(GDPRStatus(result.canRequestAds, result.error))
                }
            }
        } else {
            log.d("Consent already approved")
            initSdk(activity) {
                onCompleted(GDPRStatus(true, null))
            }
        }
    }

    // The mediation network is only validated, not kept; both statuses stay empty.
    inner class Configuration(mediation: Network = Network.ADMOB) {
        val initStatus: InitializationStatus? = null
        val appLovinConfig: AppLovinSdkConfiguration? = null
    }

    /**
     * When a network was already started, this returns at once with an empty Configuration.
     * Otherwise onCompleted runs right after the initialize call is made, not when the SDK reports
     * back, and initialized is set after onCompleted returns.
     */
    fun initSdk(context: Context, onCompleted: (Configuration) -> Unit) {
        if (initialized.get()) {
            onCompleted(Configuration())
            return
        }
        val message = "Ads SDK Init: ${HakiPreferences.adsConfig.get().mediation}"
        // Message goes to Timber and the crash reports in the background
        CoroutineScope(Dispatchers.IO).launchInScope {
            message.let {
                val crashReporter = CrashReporter.getInstance()
                // params is always empty here, so the text is the message plus one trailing space,
                // and gson is never used.
                val params = Bundle()
                val builder = StringBuilder().append(it).append(' ')
                val text = builder.append(
                    if (params.size() > 0) HakiSdk.gson.toJson(params) else ""
                ).toString()
                Timber.i(text)
                crashReporter.log(text)
            }
        }
        // Only APPLOVIN selects AppLovin with the MAX provider; every other value, ADMOB included,
        // goes to MobileAds.
        when (HakiPreferences.adsConfig.get().mediation) {
            Network.APPLOVIN -> {
                AppLovinSdk.getInstance(context)
                    .setMediationProvider(AppLovinMediationProvider.MAX)
                AppLovinSdk.getInstance(context)
                    .initializeSdk(SdkInitListener(this, 0))
                onCompleted(Configuration(Network.APPLOVIN))
                initialized.set(true)
            }
            else -> {
                MobileAds.initialize(context, AdapterInitListener(this, context))
                onCompleted(Configuration(Network.ADMOB))
                initialized.set(true)
            }
        }
    }

    override fun onApplicationCreated(application: Application) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) = Unit

    /**
     * Each resume tries again until initialization has started.
     */
    override fun onActivityResumed(activity: Activity) {
        if (initialized.get()) return
        if (activity is AdActivity) return // skip adactivity
        // Exempt activities only log; initialized stays false, so the check repeats on the next
        // resume.
        if (ignoreRule.isExempt(activity)) {
            "Consent ignored".let {
                CoroutineScope(Dispatchers.IO).launchInScope {
                    val crashReporter = CrashReporter.getInstance()
                    val params = Bundle()
                    val builder = StringBuilder().append(it).append(' ')
                    val text = builder.append(
                        if (params.size() > 0) HakiSdk.gson.toJson(params) else ""
                    ).toString()
                    Timber.i(text)
                    crashReporter.log(text)
                }
            }
            log.d("Consent ignored")
            return
        }
        // The result is dropped; if consent is refused, initialized stays false and the next
        // resume asks again.
        askConsent(activity) { _ ->
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = PluginDefaults.defaultSaveState(activity, outState)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = PluginDefaults.defaultStateChanged(source, event)

    companion object {
        // Takes the first adapter key that contains network, ignoring case, and reports whether
        // its state is READY. For example, "pangle" matches a key "x.PangleAdapter". The result is
        // false when no key matches, and only the first match is checked.
        @JvmStatic
        fun InitializationStatus.isAdapterReady(network: String): Boolean =
            adapterStatusMap.keys.firstOrNull { key ->
                key.contains(network, true)
            }?.let { key ->
                adapterStatusMap[key]?.initializationState == AdapterStatus.State.READY
            } ?: false
    }
}
