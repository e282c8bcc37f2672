package dev.norletor.haki.entry

import android.content.Context
import android.support.v4.media.e_2
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun Context.isDebugCheck(
    onMatch: () -> Unit
) {
    runCatching {
        val id: String? = getAdIdInfo()
        // Without an ad id no check is made.
        if (id != null) {
            // Suspends until the flow completes, rechecking each emitted list; a newer list
            // cancels an unfinished check.
            HakiConfig.testDeviceIds.flow.collectLatest {
                checkTestDevice(it, id, onMatch)
            }
        }
    }.onFailure {
        if (HakiSdk.isDebug()) {
            val context = HakiSdk.getContext()
            val throwable = it
            e_2.z(throwable, context, 0)
        }
        Timber.e(it)
    }
}
