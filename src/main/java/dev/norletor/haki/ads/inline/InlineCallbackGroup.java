/*
 * Fans each inline ad event out to an array of callbacks, skipping null entries, and keeps a
 * running record of every error and loaded result it has seen.
 */
package dev.norletor.haki.ads.inline;

import android.view.View;

import java.util.ArrayList;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;

import kotlin.jvm.internal.Intrinsics;

public final class InlineCallbackGroup implements InlineImpressionCallback {
    /**
     * Only grows: each onFailed appends and nothing here removes, so two failures leave two
     * entries.
     */
    public final ArrayList errors = new ArrayList();
    /**
     * Likewise for onLoaded results, appended before listeners are notified.
     */
    public final ArrayList results = new ArrayList();
    /**
     * Not final, so the array can be swapped after construction; dispatch reads whatever array is
     * current at the call.
     */
    public InlineImpressionCallback[] callbacks;


    public InlineCallbackGroup(InlineImpressionCallback[] visitor) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");

        callbacks = visitor;
    }

    @Override
    public final void onFailed(FailedLoad error) {
        Intrinsics.checkNotNullParameter(error, "error");

        // Recorded before dispatch, so the error is kept even if a listener throws.
        errors.add(error);

        try {
            for (AdListener2 listener : callbacks) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        } catch (Throwable th) {
            // A throwing listener ends the loop, so later listeners miss this error; the throwable
            // is wrapped here and not rethrown.
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unlike onFailed, there is no exception handling here, so a listener's exception reaches
        // the caller.
        for (InlineImpressionCallback listener : callbacks) {
            if (listener != null) {
                listener.onViewReady(view);
            }
        }
    }

    @Override
    public final void onImpression() {
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onImpression();
            }
        }
    }

    @Override
    public final void onClicked() {
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onClicked();
            }
        }
    }

    @Override
    public final void onResult(Object paidObject) {
        Intrinsics.checkNotNullParameter(paidObject, "paidObject");
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onResult(paidObject);
            }
        }
    }



    @Override
    public final void onLoaded(LoadedResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        results.add(result);
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onLoaded(result);
            }
        }
    }
}
