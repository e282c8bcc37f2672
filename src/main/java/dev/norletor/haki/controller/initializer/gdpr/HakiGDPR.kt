/*
 * Gathers ad consent through the User Messaging Platform. gather first refreshes consent info. In
 * debug builds it forces the EEA geography and registers this device's hashed ID as a test device.
 * If the update succeeds it hands off to the form step; if it fails it reports a status with ads
 * disallowed. canRequestAds reads the same ConsentInformation that gather refreshes.
 */
package dev.norletor.haki.controller.initializer.gdpr

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import dev.norletor.haki.HakiSdk
import timber.log.Timber
import t.toMd5
import java.util.Locale

class HakiGDPR(context: Context) : IGDPR {

    /**
     * Obtained once at construction, so gather and canRequestAds share the same consent state.
     */
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    override fun gather(activity: Activity, callback: (GDPRStatus) -> Unit) {
        // Handles both outcomes of the info update: null means success and moves on to the form,
        // while an error reports canRequestAds = false along with that error.
        val error: (FormError?) -> Unit = { error ->
            if (error == null) {
                val listener = GdprLoadListener(activity, this, callback)
                // Calls the listener right away when ads can already be requested, otherwise shows the form
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)
            }
            error?.let { callback.invoke(GDPRStatus(canRequestAds = false, error = it)) }
        }

        val paramsBuilder = ConsentRequestParameters.Builder()
        // Debug geography
        if (HakiSdk.isDebug()) {
            val androidId = Settings.Secure.getString(
                activity.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // Emulators matching these generic build values are hashed from a fixed string instead
            // of the Android ID.
            var deviceId: String? = if (Build.BOARD == "unknown" && Build.DEVICE == "generic" && Build.BRAND == "generic") "emulator".toMd5() else androidId.toMd5()
            // Locale.ROOT keeps the uppercased ID the same whatever the device language is.
            deviceId = deviceId?.uppercase(Locale.ROOT)

            val debugSettingsBuilder = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)

            Timber.i("Haki Device ID: $deviceId")
            // Only add a test device ID if it's not null
            if (deviceId != null) {
                debugSettingsBuilder.addTestDeviceHashedId(deviceId)
            }

            paramsBuilder.setConsentDebugSettings(debugSettingsBuilder.build())
        }

        val params = paramsBuilder.build()

        // The success and failure listeners both route into the handler above.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { error(null) },
            { error(it) },
        )
    }

    override fun canRequestAds(): Boolean = consentInformation.canRequestAds()
}
