package dev.norletor.haki.ads.fullscreen;

import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.base.LoadedResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * A FullscreenAdCallback that only toggles the shared ad lock.
 */
public final class EmptyFullscreenCallback implements FullscreenAdCallback {

    @Override
    public final void onFailed(FailedLoad error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onShown() {

    }

    @Override
    public final void onImpression(FailedResult result) {
    }

    @Override
    public final void onClosed(Object pair) {
        // do nothing
    }

    @Override
    public final void onResult(Object paidObject) {
        Intrinsics.checkNotNullParameter(paidObject, "paidObject");
    }

    @Override
    public final void onLoaded(LoadedResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    /**
     * Releases the shared static lock, so this affects every fullscreen ad, not just this one.
     */
    @Override
    public final void onShown2() {

        FullscreenAdState fullscreenAdState = FullscreenAdController.adState;
        fullscreenAdState.getClass();
        FullscreenAdState.adLock.unlock();
    }

    /**
     * Takes the same static lock that onShown2 releases.
     */
    @Override
    public final void onDismissed() {

        FullscreenAdState fullscreenAdState = FullscreenAdController.adState;
        fullscreenAdState.getClass();
        FullscreenAdState.adLock.lock();
    }
}
