/*
 * Checks Google Play for a newer build, decides from a stored remote config whether to offer it,
 * and runs the Play Core update flow or opens the store listing. The update info task is requested
 * once when the object is built, and every later path reads that same task. The launcher from init
 * must exist before any flow starts, and checkUpdateByRemoteConfig checks this before showing its
 * dialog. In the flexible mode a single install-state listener, held in installStateListener,
 * brings up the install dialog once the download finishes. Every tracked step logs an analytics
 * event and mirrors the same text to Timber and the crash reporter on the IO dispatcher.
 */
package dev.norletor.haki.in_app_update

import kotlinx.coroutines.CoroutineScope
import analytics.CrashReporter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.controller.dto.AppUpdateConfig
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.entry.HakiPreferences2
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.ui.dialog.InAppUpdateDialog
import dialog.InstallDialog
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.tracking.Analytics

/**
 * packageName is read only to build the store links in the redirect branch of showDialogUpdate.
 */
@Keep
class InAppUpdate(val context: Context, val version: String, val packageName: String) {

    /**
     * Read from preferences on first access only, so later changes to the stored config are not
     * seen by this instance.
     */
    val config: AppUpdateConfig by lazy {
        HakiPreferences.appUpdateConfig.get()
    }
    /**
     * Set once any dialog is shown, so the once-per-session limit spans the lifetime of this
     * object rather than the process.
     */
    private var isShowDialog = false

    /**
     * Holds at most one listener, so that it can be unregistered later by releaseInstallListener.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    /**
     * Unregisters and clears the current listener, and does nothing when none is held.
     */
    private fun releaseInstallListener() {
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        installStateListener = null
    }

    var appUpdateManager: AppUpdateManager
    private var appUpdateInfoTask: Task<AppUpdateInfo>

    lateinit var resultContracts: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Starts the update-info request right away, and every method below reads the result of this
     * same task.
     */
    init {
        appUpdateManager =
            AppUpdateManagerFactory.create(context)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
    }

    /**
     * Starts the Play update flow with the launcher registered in init, reading the task result
     * directly, so the info task must already have completed.
     */
    private fun callUpdateApp(
        launcher: ActivityResultLauncher<IntentSenderRequest>, isForce: Boolean
    ) {
        try {
            // Asset pack deletion is allowed, so Play may remove asset packs when storage is short
            // during the update.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfoTask.result,
                launcher,
                AppUpdateOptions.newBuilder(if (isForce) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE)
                    .setAllowAssetPackDeletion(true)
                    .build()
            )
        } catch (e: Exception) {
            // Any exception from starting the flow is reported as an event with its message, or an
            // empty string when there is none, and is not rethrown.
            Analytics.get().logEvent(
                "hk_app_update_launcher_error",
                Bundle().apply { putString("error", e.localizedMessage ?: "") }
            )
            // Mirror the event into Timber and the crash reporter's log
            CoroutineScope(Dispatchers.IO).launchInScope {
                val crashReporter = CrashReporter.getInstance()
                val bundle = Bundle().apply { putString("error", e.localizedMessage ?: "") }
                // With a non-empty bundle the text becomes the event name, a space and the bundle
                // as JSON, and with an empty bundle it is the name and a trailing space.
                val mess = "hk_app_update_launcher_error ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                Timber.i(mess)
                crashReporter.log(mess)
            }
        }
    }

    /**
     * Runs only after the info task succeeds with an update available, and only when the config is
     * enabled, then applies the frequency limit before showing the dialog.
     */
    fun checkUpdateByRemoteConfig(activity: ComponentActivity) {
        needToUpdate {
            if (it && config.enable) {
                var show = true

                // unit 0: once per session, unit 1: once every `duration` days
                when (config.unit().ordinal) {
                    1 -> {
                        // For example, a duration of 3 gives 3 × 86400000 = 259200000 ms, so if
                        // the last showing was at T, the dialog is shown again only once the
                        // current time reaches T + 259200000.
                        val duration = config.duration() * 86400000
                        show = HakiPreferences2.lastShowUpdate!! + duration <= System.currentTimeMillis()
                    }

                    0 -> {
                        // Any other unit leaves show at true, so there is no frequency limit.
                        show = !isShowDialog
                    }
                }

                if (!show) return@needToUpdate
                // Both marks are written before the launcher check below, so a run that only logs
                // the init warning still counts as a showing.
                isShowDialog = true
                HakiPreferences2.lastShowUpdate = System.currentTimeMillis()

                Analytics.get().logEvent(
                    "hk_app_update_start",
                    Bundle().apply { putString("config", config.toString()) }
                )
                CoroutineScope(Dispatchers.IO).launchInScope {
                    val crashReporter = CrashReporter.getInstance()
                    val bundle = Bundle().apply { putString("config", config.toString()) }
                    val mess = "hk_app_update_start ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                    Timber.i(mess)
                    crashReporter.log(mess)
                }

                // resultContracts is lateinit, and reading it before init would throw, so this
                // guard skips the dialog instead.
                if (::resultContracts.isInitialized) {
                    showDialogUpdate(config, activity)
                } else {
                    Timber.d("Need to call function init in onCreated activity")
                }
            }
        }
    }

    /**
     * Reads the task result and resultContracts without any checks, so init must have run and the
     * info task must have finished first.
     */
    fun showDefaultUpdate(activity: ComponentActivity) {
        when (appUpdateInfoTask.result.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                showDialogInstall(activity)
            }
            else -> {
                // This path always asks for an immediate update, whatever the config says.
                callUpdateApp(resultContracts, true)
            }
        }
    }

    /**
     * Builds the install prompt, with config.features passed as its value and callbacks that log
     * its showing and the install click.
     */
    fun showDialogInstall(activity: ComponentActivity) {
        InstallDialog(activity).apply {
            listener = object : InstallListener {
                override fun onShow() {
                    Analytics.get().logEvent("hk_app_update_install_show", Bundle())
                    CoroutineScope(Dispatchers.IO).launchInScope {
                        val crashReporter = CrashReporter.getInstance()
                        val bundle = Bundle()
                        val mess = "hk_app_update_install_show ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                        Timber.i(mess)
                        crashReporter.log(mess)
                    }
                }

                override fun onInstall() {
                    // Asks Play to install the downloaded update, which restarts the app.
                    appUpdateManager.completeUpdate()
                    Analytics.get().logEvent("hk_app_update_install_click", Bundle())
                    CoroutineScope(Dispatchers.IO).launchInScope {
                        val crashReporter = CrashReporter.getInstance()
                        val bundle = Bundle()
                        val mess = "hk_app_update_install_click ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                        Timber.i(mess)
                        crashReporter.log(mess)
                    }
                }
            }
            value = config.features
        }.show()
    }

    /**
     * Goes straight to the install prompt when a download has already finished, and otherwise
     * shows the offer dialog whose callback picks the flow from the config mode.
     */
    private fun showDialogUpdate(updateConfig: AppUpdateConfig, activity: ComponentActivity) {
        if (appUpdateInfoTask.result.installStatus() ==
            InstallStatus.DOWNLOADED) {
            showDialogInstall(activity)
            return
        }

        InAppUpdateDialog(config.features, config.name, activity, {
            // The callback argument is cast to Boolean, and only true continues.
            if (it as Boolean) {
                // mode 0: immediate, 1: flexible, 2: redirect to the store
                when (updateConfig.mode().ordinal) {
                    0 -> {
                        // The update type still follows isForce, with IMMEDIATE when forced and
                        // FLEXIBLE otherwise.
                        callUpdateApp(resultContracts, updateConfig.isForce())
                    }
                    1 -> {
                        // Drops any listener from an earlier click, so repeated choices never
                        // leave more than one registered.
                        releaseInstallListener()
                        installStateListener = InstallStateUpdatedListener { state ->
                            when (state.installStatus()) {
                                InstallStatus.DOWNLOADED -> {
                                    Analytics.get().logEvent("hk_app_update_downloaded", Bundle())
                                    CoroutineScope(Dispatchers.IO).launchInScope {
                                        val crashReporter = CrashReporter.getInstance()
                                        val bundle = Bundle()
                                        val mess = "hk_app_update_downloaded ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                                        Timber.i(mess)
                                        crashReporter.log(mess)
                                    }
                                    // Shows the install prompt on each DOWNLOADED event while the
                                    // listener stays registered.
                                    showDialogInstall(activity)
                                }
                                InstallStatus.INSTALLED -> {
                                    // A finished install and a failure both end tracking, and
                                    // other statuses such as downloading are ignored.
                                    releaseInstallListener()
                                    Analytics.get().logEvent("hk_app_update_installed", Bundle())
                                    CoroutineScope(Dispatchers.IO).launchInScope {
                                        val crashReporter = CrashReporter.getInstance()
                                        val bundle = Bundle()
                                        val mess = "hk_app_update_installed ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                                        Timber.i(mess)
                                        crashReporter.log(mess)
                                    }
                                }
                                InstallStatus.FAILED -> {
                                    releaseInstallListener()
                                    Analytics.get().logEvent("hk_app_update_failed", Bundle())
                                    CoroutineScope(Dispatchers.IO).launchInScope {
                                        val crashReporter = CrashReporter.getInstance()
                                        val bundle = Bundle()
                                        val mess = "hk_app_update_failed ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                                        Timber.i(mess)
                                        crashReporter.log(mess)
                                    }
                                }
                            }
                        }
                        // Registered before the flow starts, so the first progress events of the
                        // download reach it.
                        installStateListener?.let { appUpdateManager.registerListener(it) }
                        callUpdateApp(resultContracts, updateConfig.isForce())
                    }
                    2 -> {
                        // Tries the store app link first.
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            // Falls back to the web listing when no activity handles the market
                            // link.
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        }
                    }
                }
            }
        }).show()
    }

    /**
     * Must run while the activity is being created, because activity result launchers have to be
     * registered before the activity is started.
     */
    fun init(activity: ComponentActivity) {
        resultContracts = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultCallback<ActivityResult> { result ->
                when (result?.resultCode) {
                    -1 -> {
                        // RESULT_OK: nothing to track
                    }
                    // 0 is the cancel result, meaning the user dismissed the flow.
                    0 -> {
                        Analytics.get().logEvent("hk_app_update_download_cancel", Bundle())
                        CoroutineScope(Dispatchers.IO).launchInScope {
                            val crashReporter = CrashReporter.getInstance()
                            val bundle = Bundle()
                            val mess = "hk_app_update_download_cancel ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                            Timber.i(mess)
                            crashReporter.log(mess)
                        }
                    }
                    else -> {
                        // Any other code, or a null result, is counted as a download error.
                        Analytics.get().logEvent("hk_app_update_download_error", Bundle())
                        CoroutineScope(Dispatchers.IO).launchInScope {
                            val crashReporter = CrashReporter.getInstance()
                            val bundle = Bundle()
                            val mess = "hk_app_update_download_error ${if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else ""}"
                            Timber.i(mess)
                            crashReporter.log(mess)
                        }
                    }
                }
            })
    }

    /**
     * Calls back only with true, and never with false, so when no update is found or the task
     * fails the callback is simply not run.
     */
    fun needToUpdate(callbackUpdate: (Boolean) -> Unit) {
        appUpdateInfoTask.addOnSuccessListener {
            when (it.updateAvailability()) {
                // An update already in progress counts as well, so a started update can be
                // resumed.
                UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    callbackUpdate(true)
                }
            }
        }
    }
}
