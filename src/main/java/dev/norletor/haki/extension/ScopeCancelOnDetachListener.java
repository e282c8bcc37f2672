/*
 * Ties a coroutine Job to a view so the job is cancelled once the view leaves its window.
 */
package dev.norletor.haki.extension;

import android.view.View;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ScopeCancelOnDetachListener implements View.OnAttachStateChangeListener {
    public final Job scope;
    public final View view;

    public ScopeCancelOnDetachListener(Job job, View view) {
        this.scope = job;
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Cancelling with a null cause gives a plain cancellation of the job.
        this.scope.cancel(null);
        Timber.Forest.d("viewScope " + this.view + " killed");
        // The listener removes itself, so a later re-attach and detach of the view does not cancel
        // the job again.
        view.removeOnAttachStateChangeListener(this);
    }
}
