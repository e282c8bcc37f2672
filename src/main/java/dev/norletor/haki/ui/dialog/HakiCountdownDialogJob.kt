/*
 * Suspends for one second, then always ends by throwing NullPointerException.
 */
package dev.norletor.haki.ui.dialog

import kotlinx.coroutines.delay

internal suspend fun countdownJob() {
    delay(timeMillis = 1000)
    throw NullPointerException()
}
