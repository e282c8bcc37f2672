/*
 * Sends each click to one of four handlers, chosen by kind, and casts host and argument to the
 * types that handler expects, so a mismatched pair throws ClassCastException. Kind 20 forwards the
 * click to a listener and then notifies a native-ad adapter. Kinds 21 and 22 act on an h_2
 * argument, gated by flags it holds. Any other kind asks the Play update service to complete the
 * update when the controller has a listener, tracks the click, and dismisses the install dialog.
 */
package com.example.app_draw_sketch.screen.ai_generate

import android.content.Context
import android.view.View
import android.support.v4.media.e_2
import android.util.Log
import androidx.appcompat.app.AppCompatDialog
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.skydoves.balloon.h_2
import com.skydoves.balloon.i_2
import dev.norletor.haki.in_app_update.InstallListener
import logging.PlayLogger
import nativead.NativeAdHost
import nativead.NativeAdapter
import playservice.ServiceBinder
import playupdate.PlayUpdateManager
import playupdate.PlayUpdateService
import playupdate.PlayUpdateTask
import prompt.InstallPromptController
import widget.InstallDialog

// Shared click listener; `kind` selects which screen or adapter handles the click.
class ClickDispatcher(
    val kind: Int,
    val host: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            20 -> {
                val nativeHost: NativeAdHost = host as NativeAdapter
                val listener = argument as View.OnClickListener
                // The wrapped listener runs first, so the adapter gets dispatch(1) only after the
                // click has been handled.
                listener.onClick(v)
                nativeHost.dispatch(1)
            }
            21 -> {
                // A null host skips only the callback; the flag check below still runs.
                val clickListener = host as i_2?
                val balloon = argument as h_2
                if (clickListener != null) {
                    // The view has to be non-null here, because v!! throws on a null click target.
                    clickListener.a.invoke(v!!)
                }
                if (balloon.d.I) {
                    balloon.d()
                }
            }
            22 -> {
                // The host goes to e_2.y uncast, while the argument still has to be an h_2.
                e_2.y(host)
                val balloon = argument as h_2
                if (balloon.d.J) {
                    balloon.d()
                }
            }
            else -> {
                val controller = host as InstallPromptController
                val dialog: AppCompatDialog = argument as InstallDialog
                val listener = controller.listener as InstallListener?
                if (listener != null) {
                    // Completes a downloaded flexible update through the Play update service.
                    val manager = listener.inAppUpdate.appUpdateManager as PlayUpdateManager
                    val packageName = manager.context.packageName
                    val updateService = manager.service
                    val connection: ServiceBinder? = updateService.connection
                    // With no bound connection nothing is posted: the error is logged and a failed
                    // task with code -9 is built.
                    if (connection == null) {
                        val logger = PlayUpdateService.LOGGER
                        val args = arrayOf<Any>(-9)
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
                        }
                        Tasks.forException<Void>(InstallException(-9))
                    } else {
                        PlayUpdateService.LOGGER.info("completeUpdate(%s)", packageName)
                        val source = TaskCompletionSource<Void>()
                        val request = PlayUpdateTask(updateService, source, source, packageName, 1)
                        // The request is wrapped twice, with the inner task holding the service
                        // and package and the outer one the connection, and both get the same
                        // completion source.
                        val task = PlayUpdateTask(connection, source, source, request, 2)
                        // The work is posted to the connection's handler instead of running inside
                        // onClick.
                        connection.handler().post(task)
                        source.task
                    }
                    // This is tracked on every click that has a listener, whether or not the
                    // connection was bound.
                    EventTracker.track("hk_app_update_install_click)")
                }
                // The dialog closes on every click of this kind, even when the controller has no
                // listener.
                dialog.dismiss()
            }
        }
    }
}
