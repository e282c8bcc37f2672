/*
 * Implements every fullscreen ad callback as a no-op except the show pair: onShowed takes the
 * static FullscreenAdState.adLock and onDismissed releases it, so the lock stays held while an ad
 * is on screen. onFailed, onResult and onLoaded only reject null arguments.
 */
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
    public final void onImpression() {
    }

    @Override
    public final void onClicked() {

    }

    /**
     * A failed show leaves the lock untouched.
     */
    @Override
    public final void onShowFailed(FailedResult result) {
    }

    @Override
    public final void onReward(Object pair) {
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

    @Override
    public final void onDismissed() {

        FullscreenAdState fullscreenAdState = FullscreenAdController.adState;
        // getClass() here only throws a NullPointerException if adState is null; the lock itself
        // is static and is read through the class.
        fullscreenAdState.getClass();
        FullscreenAdState.adLock.unlock();
    }

    /**
     * Takes the same static lock that onDismissed releases.
     */
    @Override
    public final void onShowed() {

        FullscreenAdState fullscreenAdState = FullscreenAdController.adState;
        fullscreenAdState.getClass();
        FullscreenAdState.adLock.lock();
    }
}
