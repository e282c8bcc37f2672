/*
 * Checks whether this device is a listed test device. It fetches the advertising ID and, if one
 * exists, collects the stored testDeviceIds flow, re-running checkTestDevice on each emission.
 * Errors are logged through Timber and toasted in debug. isDebugCheckBlock wraps this as a
 * coroutine block.
 */
package dev.norletor.haki.entry

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun Context.isDebugCheck(
    onMatch: () -> Unit
) {
    runCatching {
        val id: String? = getAdIdInfo()
        if (id != null) {
            HakiPreferences.testDeviceIds.flow.collectLatest {
                checkTestDevice(it as List<String>, id, onMatch)
            }
        }
    }.onFailure {
        if (HakiSdk.isDebug()) {
            val context = HakiSdk.getContext()
            val throwable = it
            HakiToast.showError(throwable, context)
        }
        Timber.e(it)
    }
}

/**
 * isDebugCheck as the block HakiEnvironment.isDebug launches.
 */
internal fun Context.isDebugCheckBlock(onMatch: () -> Unit): suspend CoroutineScope.() -> Unit = { isDebugCheck(onMatch) }
