/*
 * Suspends in suspendCoroutine, whose block throws NullPointerException, so each call ends with
 * that exception.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import kotlin.coroutines.suspendCoroutine

internal suspend fun loader1(activity: Activity): Any? {
    return suspendCoroutine<Any?> {
        throw NullPointerException()
    }
}
