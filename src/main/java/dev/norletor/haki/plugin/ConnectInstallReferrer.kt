/*
 * Suspends the caller while the Play install referrer client connects, and also wraps that call as
 * a coroutine block.
 */
package dev.norletor.haki.plugin

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Application.connectInstallReferrer() {
    // Nothing here resumes the continuation; the coroutine stays suspended until
    // InstallReferrerListener, which holds it, does so.
    suspendCancellableCoroutine<Unit> { continuation ->
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        val listener = InstallReferrerListener(
            referrerClient,
            continuation
        )
        // startConnection returns at once; results arrive later through the listener.
        referrerClient.startConnection(listener)
    }
}

/**
 * connectInstallReferrer as the block InstallReferrerPlugin launches.
 */
fun Application.connectInstallReferrerBlock(): suspend CoroutineScope.() -> Unit = { connectInstallReferrer() }
