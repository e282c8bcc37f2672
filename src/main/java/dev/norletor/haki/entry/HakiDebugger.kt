/*
 * Provides a shake-triggered debug menu and debug-only aids for ads. The init block registers an
 * accelerometer listener through ShakeDetector. Each detected shake opens a dialog on the activity
 * ActivityTracker last saw resumed, and its checkboxes write the popupFullscreen and popupInline
 * preferences. showFullscreenPopup reads popupFullscreen to decide whether to toast a placement's
 * message. buildBalloon prepares a dark tooltip showing a given message.
 */
package dev.norletor.haki.entry

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ardrawing.sketch.anime.paint.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.exception.HakiException
import dev.norletor.haki.plugin.ActivityPlugin
import dev.norletor.haki.plugin.PluginDefaults
import dev.norletor.haki.preference.BasePreferences
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import dev.norletor.haki.tracking.trackLog
import app.tracking.ShakeDetector

/**
 * As an object, its init block runs once, on first access, so the shake listener is registered a
 * single time per process.
 */
internal object HakiDebugger : ActivityPlugin, BasePreferences("HakiDebugger") {

    // Weak holder of the debug dialog; DialogDismissListener clears it
    @JvmField var dialogRef: WeakReference<Any?> = WeakReference(null)

    /**
     * The dialog's first checkbox writes this flag. The checkbox array maps any value other than
     * true to unchecked, and showFullscreenPopup stops only on an explicit false.
     */
    var popupFullscreen by booleanPref(defaultValue = false)
    var popupInline by booleanPref(defaultValue = false)

    // The "Popup inline" toggle: inline ads show their placement/network/unit balloon.
    val adInfoEnabled: Boolean? get() = popupInline

    init {
        // Runs on each detected shake. It does nothing when no resumed activity is tracked,
        // because the AlertDialog needs an activity context.
        ShakeDetector {
            val activity = ActivityTracker.getActivity() ?: return@ShakeDetector
            val dialog = AlertDialog.Builder(activity)
                .setTitle("HakiDebugger")
                .setMultiChoiceItems(
                    arrayOf<CharSequence>("Popup fullscreen", "Popup inline"),
                    booleanArrayOf(popupFullscreen == true, popupInline == true)
                ) { _, which, isChecked ->
                    if (which == 0) popupFullscreen = isChecked else popupInline = isChecked
                }
                .setPositiveButton("Debug screen", DebugDialogClickListener(activity, 0))
                .setNeutralButton("Ad inspector", DebugDialogClickListener(activity, 1))
                .setNegativeButton("MAX debugger", DebugDialogClickListener(activity, 2))
                .setOnDismissListener(DialogDismissListener())
                .show()
            // Assigned after show(), so a second shake while a dialog is open replaces the
            // reference with the newer dialog.
            dialogRef = WeakReference(dialog)
        }.run {
            // Listen to the accelerometer to detect shakes
            val manager = HakiSdk.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager = manager
            val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // registerListener takes the detector itself as the SensorEventListener. On a device
            // with no accelerometer, getDefaultSensor returns null and registration fails, so
            // shakes never open the menu.
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onApplicationCreated(application: Application) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        PluginDefaults.defaultSaveState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        PluginDefaults.defaultStateChanged(source, event)
    }

    fun showFullscreenPopup(
        placement: Placement,
        controller: FullscreenAdController?,
        message: String?
    ) {
        try {
            if (HakiSdk.isDebug()) {
                if (popupFullscreen == false) return
                // The toast must be shown on the main thread. The activity is looked up when the
                // coroutine runs, so a message of "loaded" shows as the placement's toString
                // followed by ": loaded" on whatever activity is then current.
                CoroutineScope(Dispatchers.Main).launch {
                    val activity = ActivityTracker.getActivity() ?: return@launch
                    Toast.makeText(activity, "$placement: $message", Toast.LENGTH_SHORT).show()
                }
            } else {
                Timber.i("Debug mode is disabled")
                Result.failure<Unit>(HakiException("Debug mode is disabled"))
            }
        } catch (t: Throwable) {
            if (HakiSdk.isDebug()) {
                HakiToast.showError(t, HakiSdk.getContext())
            }
            trackLog("runDebug", {}, Exception(t))
            Result.failure<Unit>(t)
        }
    }

    /**
     * Returns the configured Balloon.Builder, not a built Balloon. Pixel sizes come from dp using
     * the system display metrics: for example, 8dp at density 2.0 gives 16px of padding.
     */
    fun buildBalloon(activity: Activity, message: String) =
        Balloon.Builder(activity).apply {
            widthRatio = 1f
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, Int.MIN_VALUE.toFloat(), Resources.getSystem().displayMetrics
            ).roundToInt()
            text = message
            textColor = ContextCompat.getColor(activity, R.color.color_white)
            textSize = 12f
            // mutate() gives this balloon its own drawable state, so changing it does not affect
            // other users of the same icon.
            iconDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_haki)?.mutate()
            arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
            arrowSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).roundToInt()
            arrowPosition = 0.5f
            paddingLeft = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
            ).roundToInt()
            paddingTop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
            ).roundToInt()
            paddingRight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
            ).roundToInt()
            paddingBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
            ).roundToInt()
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            backgroundColor = ContextCompat.getColor(activity, R.color.color_black)
            balloonAnimation = BalloonAnimation.ELASTIC
            dismissWhenClicked = true
            onBalloonClickListener = OnBalloonClickListener {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            // Binding the activity as lifecycle owner ties the balloon to that activity's
            // lifecycle.
            if (activity is LifecycleOwner) lifecycleOwner = activity
        }

}
