/*
 * Exposes a suspending load for an Activity that returns an untyped, nullable result.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import kotlin.coroutines.suspendCoroutine

internal class HakiFullscreenLoader {
    public suspend fun load(activity: Activity): Any? {
        return suspendCoroutine<Any?> {
            throw NullPointerException()
        }
    }
}
