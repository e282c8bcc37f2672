/*
 * Runs one of several jobs chosen by taskId, reading the same three untyped slots (activityRef,
 * arg, viewRef) with the casts that job needs. Job 1 steps an app bar fling one animation frame at
 * a time and reposts itself until the scroller stops. Job 3 hands a crash report and its
 * completion source to a queue, then blocks for a backoff delay it computes. Job 4 passes
 * collected signals, or the collection error, to a callback. The secondary constructor passes the
 * queue, the report, the number 3 and the completion source, which are the slots job 3 reads.
 */
package android.support.v4.media

import android.app.Activity
import android.content.ComponentName
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.OverScroller
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.PlacementType
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.mixin.DebugInterceptor
import dev.norletor.haki.entry.HakiDebugger
import dev.norletor.haki.exception.HakiException
import dev.norletor.haki.extension.CoroutineLauncher
import dev.norletor.haki.extension.`HakiExtensionKt$runDebug$$inlined$log$default$1`
import dev.norletor.haki.HakiSdk
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import timber.log.Timber

class i_2 : Runnable {
    /**
     * Selects the branch run takes. Only 0 to 8 have a branch, so any other value makes run do
     * nothing.
     */
    @JvmField
    var taskId: Int
    @JvmField
    val activityRef: Any?
    @JvmField
    val arg: Any?
    @JvmField
    val viewRef: Any?


    constructor(
        queue: s4.c,
        report: com.google.firebase.crashlytics.internal.common.a,
        taskCompletionSource: TaskCompletionSource<com.google.firebase.crashlytics.internal.common.a>
    ) : this(
        queue,
        report,
        3,
        taskCompletionSource
    )

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                if (!o_2.b) {
                    (viewRef as k_2).a("onServiceConnected")
                    throw NullPointerException()
                }
                Log.d(
                    "MediaBrowserCompat",
                    "MediaServiceConnection.onServiceConnected name=" + (activityRef as ComponentName?) +
                        " binder=" + (arg as IBinder?)
                )
                e_2.y((viewRef as k_2).d)
                throw NullPointerException()
            }
            1 -> {
                // A null view ends job 1 without reposting, so the frame loop stops.
                val view = arg as View?
                if (view != null) {
                    val baseBehavior: n2.e_2 = viewRef as n2.e_2
                    // A null scroller also ends the job with nothing done.
                    val overScroller: OverScroller? = baseBehavior.f
                    if (overScroller != null) {
                        // computeScrollOffset moves the scroller to the current time and returns
                        // true while the fling is still running.
                        if (overScroller.computeScrollOffset()) {
                            baseBehavior.i(
                                activityRef as CoordinatorLayout,
                                view,
                                baseBehavior.f.currY
                            )
                            // Reposting for the next animation frame keeps the loop going. Each
                            // frame passes the scroller's current Y to the behavior together with
                            // the layout and the view.
                            ViewCompat.postOnAnimation(view, this)
                        } else {
                            // Once the fling has ended, the behavior gets the layout and the app
                            // bar one more time, and the bar is updated again only when its m flag
                            // is set.
                            val layout = activityRef as CoordinatorLayout
                            val behavior = baseBehavior as AppBarLayout.BaseBehavior<AppBarLayout>
                            val appBarLayout = view as AppBarLayout
                            behavior.n(layout, appBarLayout)
                            if (appBarLayout.m) {
                                appBarLayout.d(
                                    appBarLayout.e(
                                        AppBarLayout.BaseBehavior.k(layout)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                (viewRef as o2.a).i(activityRef as View?, arg as FrameLayout?)
            }
            3 -> {
                val queue = viewRef as s4.c
                val report = activityRef as com.google.firebase.crashlytics.internal.common.a
                // The queue takes the report and the completion source first, and only then is a
                // counter inside the queue reset to 0 and the delay worked out.
                queue.b(
                    report,
                    arg as TaskCompletionSource<com.google.firebase.crashlytics.internal.common.a>
                )
                (queue.i.e as AtomicInteger).set(0)
                // Delay in ms = min(3,600,000, queue.b ^ queue.a() × 60000 / queue.a). With
                // queue.a = 10, queue.b = 2 and queue.a() = 3, the base is 6000 ms and the delay
                // is 8 × 6000 = 48000 ms, which is logged as "48.00 s".
                val d = 60000.0 / queue.a
                val exponent: Double = queue.a().toDouble()
                // The cap is 3.6E06 ms, which is one hour, however large the power grows.
                val min: Double = Math.min(3.6E06, Math.pow(queue.b, exponent) * d)
                val message = StringBuilder("Delay for: ")
                    .append(String.format(Locale.US, "%.2f", min / 1000.0))
                    .append(" s for report: ")
                    .append(report.b)
                    .toString()
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                try {
                    // The thread running this job is blocked for the whole delay. An interrupt
                    // cuts the wait short and is swallowed, so the job still ends normally.
                    Thread.sleep(min.toLong())
                } catch (ignored: InterruptedException) {
                }
            }
            4 -> {
                val result = arg as x4.b_2
                val signals = result.a
                // A non-empty signal map goes to the callback as a JSON object string. An empty
                // map sends an empty string when no error was recorded, and otherwise sends the
                // error to the failure callback.
                if (signals.size > 0) {
                    val obj = JSONObject(signals)
                    (activityRef as i6.a).onSignalsCollected(obj.toString())
                } else {
                    val error = result.b
                    if (error == null) {
                        (activityRef as i6.a).onSignalsCollected("")
                    } else {
                        (activityRef as i6.a).onSignalsCollectionFailed(error)
                    }
                }
            }
            // Jobs 5 to 8 each wrap this runnable in a new object with a different number and pass
            // it to b of the object held in activityRef.
            5 -> {
                (activityRef as k6.f).b(com.google.android.material.internal.r_2(this, 22))
            }
            6 -> {
                (activityRef as k6.f).b(com.google.android.material.internal.r_2(this, 23))
            }
            7 -> {
                (activityRef as n6.d_2).b(com.google.android.material.internal.r_2(this, 25))
            }
            8 -> {
                (activityRef as n6.d_2).b(com.google.android.material.internal.r_2(this, 26))
            }
        }
    }
}
