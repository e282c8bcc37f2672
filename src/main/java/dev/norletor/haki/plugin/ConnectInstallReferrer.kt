package dev.norletor.haki.plugin

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Application.connectInstallReferrer() {
    suspendCancellableCoroutine { continuation ->
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        val listener = InstallReferrerListener(
            referrerClient = referrerClient,
            continuation = continuation
        )
        // Suspends until the listener resumes continuation, so callers wait for the connection
        // outcome.
        referrerClient.startConnection(listener)
    }
}
