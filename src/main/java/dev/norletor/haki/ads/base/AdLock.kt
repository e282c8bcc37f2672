/*
 * Holds a lock flag that lock() sets and unlock() clears, copying each change into lockState so
 * observers can react. Every lock starts a coroutine on Dispatchers.Default that clears the flag
 * after HakiPreferences.fullscreenLockTimeout milliseconds.
 */
package dev.norletor.haki.ads.base

import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.extension.launchInScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

internal class AdLock : AtomicBoolean(false) {
  private var job: Job? = null

  internal val lockState = MutableStateFlow(false)

  fun lock() {
    // Calls made while already locked return early, so they neither restart nor extend the running
    // timeout.
    if (get()) return
    Timber.tag("AdLock").i("AdLock + locked!")
    set(true)
    lockState.value = true
    job?.cancel()

    // Releases the lock automatically once the configured timeout has elapsed.
    job =
      CoroutineScope(Dispatchers.Default).launchInScope {
        delay(HakiPreferences.fullscreenLockTimeout.get().toLong())
        unlock()
      }
  }

  fun unlock() {
    if (!get()) return
    Timber.tag("AdLock").i("AdLock - unlock!")
    set(false)
    lockState.value = false
    job?.cancel()
    job = null
  }
}
