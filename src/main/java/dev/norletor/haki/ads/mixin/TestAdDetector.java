/*
 * Implements the fullscreen callback only to react to a show: half a second after onShowed, it
 * runs TestAdDetectorOnAdShowed on the main thread.
 */
package dev.norletor.haki.ads.mixin;

import android.os.Handler;
import android.os.Looper;


import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;

/**
 * Only the show callback does anything. Every other callback is empty.
 */
public final class TestAdDetector implements FullscreenAdCallback {
    @Override
    public void onResult(Object paidObject) {
    }

    @Override
    public void onLoaded(LoadedResult result) {
    }

    @Override
    public void onFailed(FailedLoad error) {
    }

    @Override
    public void onShowFailed(FailedResult error) {
    }

    @Override
    public void onReward(Object value) {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onImpression() {
    }

    @Override
    public void onShowed() {
        Looper mainLooper = Looper.getMainLooper();
        // Posting through a Handler on the main Looper runs the action on the UI thread after 500
        // ms, whichever thread delivered onShowed. Each show schedules one run.
        new Handler(mainLooper).postDelayed(TestAdDetectorOnAdShowed.INSTANCE::invoke, 500L);
    }
}
