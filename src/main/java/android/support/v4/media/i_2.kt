/*
 * Shows a debug balloon over an inline ad's view, then has the interceptor log the block reason
 * for that view. The view, activity and interceptor are stored as untyped fields by either
 * constructor and cast back in run(). If they are not a View, an Activity and a DebugInterceptor
 * whose ad is an InlineAd, run() throws ClassCastException before its try blocks. Errors while
 * building or showing the balloon are caught, logged and, in debug mode, also shown as a toast.
 */
package android.support.v4.media

import android.app.Activity
import android.view.View
import android.widget.Toast
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.mixin.DebugInterceptor
import dev.norletor.haki.entry.HakiDebugger
import dev.norletor.haki.exception.HakiException
import dev.norletor.haki.extension.runDebug
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class i_2 : Runnable {
    @JvmField
    var taskId: Int
    @JvmField
    val activityRef: Any?
    @JvmField
    val arg: Any?
    @JvmField
    val viewRef: Any?

    constructor(activity: Activity, view: View, interceptor: DebugInterceptor) {
        // Task id 9 is fixed here, but run() handles every id the same way because its when has
        // only an else branch.
        taskId = 9
        activityRef = activity
        arg = interceptor
        viewRef = view
    }

    /**
     * Arguments come in a different order from the fields: view first, then activity.
     */
    constructor(viewRef: Any?, activityRef: Any?, taskId: Int, arg: Any?) {
        this.taskId = taskId
        this.viewRef = viewRef
        this.activityRef = activityRef
        this.arg = arg
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            else -> {
                val activity = activityRef as Activity
                val interceptor = arg as DebugInterceptor
                val placement: Placement = interceptor.placement
                val view = viewRef as View
                val ad = interceptor.ad as InlineAd
                try {
                    if (HakiSdk.isDebug()) {
                        // The balloon is skipped only when this flag is false.
                        if (HakiDebugger.adInfoEnabled != false) {
                            try {
                                // trimIndent drops the blank first and last lines and the shared
                                // 16-space indent, leaving three lines: the placement id, then
                                // "network - type", then the unit id.
                                val builder = HakiDebugger.buildBalloon(
                                    activity,
                                    (
                                        "\n                " + placement.id +
                                            "\n                " + ad.network() + " - " + ad.type() +
                                            "\n                " + ad.unitId() + "\n                "
                                    ).trimIndent()
                                )
                                val balloon = builder.build()
                                balloon.showAtCenter(view)
                            } catch (e: Throwable) {
                                // This inner catch covers only balloon building and showing, so
                                // those failures never reach the outer catch.
                                if (HakiSdk.isDebug()) {
                                    Toast.makeText(
                                        HakiSdk.getContext(),
                                        e.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                Timber.e(e)
                                Result.failure<Unit>(e)
                            }
                        }
                    } else {
                        Timber.i("Debug mode is disabled")
                        Result.failure<Unit>(HakiException("Debug mode is disabled"))
                    }
                } catch (e: Throwable) {
                    if (HakiSdk.isDebug()) {
                        Toast.makeText(HakiSdk.getContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                    // Errors from the debug check, the logging or the inner toast are wrapped in a
                    // new Exception and handed to runDebug on a scope using the IO dispatcher.
                    val wrapped = Exception(e)
                    CoroutineScope(Dispatchers.IO).runDebug("runDebug", wrapped)
                    Result.failure<Unit>(e)
                }
                // Runs after every path above, including when debug mode is off, because each
                // exception inside the try is caught.
                interceptor.logBlockReason(view, activity)
            }
        }
    }
}
