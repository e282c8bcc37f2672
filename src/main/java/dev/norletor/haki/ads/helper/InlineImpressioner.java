/*
 * Callback for inline ads that starts a coroutine in the ad view's scope when the view is ready
 * and cancels it once an impression is reported; all other events only null-check their arguments.
 */
package dev.norletor.haki.ads.helper;

import android.view.View;

import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;

import dev.norletor.haki.ads.inline.InlineImpressionCallback;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class InlineImpressioner implements InlineImpressionCallback {
    /**
     * Null until onViewReady first runs.
     */
    public Job impressionJob;


    @Override
    public final void onFailed(FailedLoad error) {
        Intrinsics.checkNotNullParameter(error, "error");

    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Only the latest job is kept, and onImpression cancels only that one. The job runs in the
        // view's own scope.
        impressionJob = kotlinx.coroutines.BuildersKt.launch(dev.norletor.haki.extension.ViewScopeKt.viewScope(view), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, InlineImpressionerOnAdShowedKt.onAdShowed(view));

    }

    @Override
    public final void onImpression() {
        Job job = impressionJob;
        if (job != null) {
            // Cancelling stops whatever onAdShowed(view) still had left to do once the impression
            // is reported; with no job launched yet this does nothing.
            job.cancel(null);
        }
    }

    @Override
    public final void onClicked() {

    }

    @Override
    public final void onResult(Object paidObject) {
        Intrinsics.checkNotNullParameter(paidObject, "paidObject");

    }

    @Override
    public final void onLoaded(LoadedResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

    }
}
