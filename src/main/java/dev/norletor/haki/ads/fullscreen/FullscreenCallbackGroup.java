package dev.norletor.haki.ads.fullscreen;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.base.LoadedResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * A delegate class for managing a collection of
 * FullscreenAdCallback instances. It provides a proxy implementation of FullscreenAdCallback
 * to notify multiple listeners of events related to fullscreen advertisements.
 *
 */
public final class FullscreenCallbackGroup implements FullscreenAdCallback {

    /**
     * Entries may be null, and every dispatch skips them. The array is stored as passed, so later
     * changes by the caller show through.
     */
    public final FullscreenAdCallback[] callbacks;

    /**
     * These optional hooks stay null until assigned; a null hook adds no extra call.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;

    public kotlin.jvm.functions.Function1<? super FailedLoad, kotlin.Unit> onError;

    public kotlin.jvm.functions.Function1<? super FailedResult, kotlin.Unit> onShowFailedListener;

    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismissedListener;

    public FullscreenCallbackGroup(FullscreenAdCallback[] visitor) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        callbacks = visitor;
    }

    /**
     * Callbacks run in array order, then onError. Nothing is caught here, so a throwing callback
     * stops the rest.
     */
    @Override
    public final void onFailed(FailedLoad error) {
        Intrinsics.checkNotNullParameter(error, "error");

        // call all
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onFailed(error);
            }
        }
        kotlin.jvm.functions.Function1<? super FailedLoad, kotlin.Unit> onError2 = onError;
        if (onError2 != null) {
            onError2.invoke(error);
        }
    }

    /**
     * Only the callbacks are notified; there is no extra hook for impressions.
     */
    @Override
    public final void onImpression() {
        // call all
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onImpression();
            }
        }
    }

    @Override
    public final void onClicked() {
        // call all
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onClicked();
            }
        }
    }

    /**
     * result is forwarded as is, without the Intrinsics.checkNotNullParameter call that onFailed and onLoaded make on their
     * arguments.
     */
    @Override
    public final void onShowFailed(FailedResult result) {
        // call all
        for (FullscreenAdCallback listener : callbacks) {
            if (listener != null) {
                listener.onShowFailed(result);
            }
        }
        kotlin.jvm.functions.Function1<? super FailedResult, kotlin.Unit> listener2 = onShowFailedListener;
        if (listener2 != null) {
            listener2.invoke(result);
        }
    }

    @Override
    public final void onReward(Object pair) {

        // call all
        for (FullscreenAdCallback listener : callbacks) {
            if (listener != null) {
                listener.onReward(pair);
            }
        }
    }

    @Override
    public final void onResult(Object paidObject) {
        Intrinsics.checkNotNullParameter(paidObject, "paidObject");

        // call all
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onResult(paidObject);
            }
        }
    }


    /**
     * onComplete runs after every onLoaded, not once, so a second load fires it again.
     */
    @Override
    public final void onLoaded(LoadedResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        // call all
        for (AdListener2 listener : callbacks) {
            if (listener != null) {
                listener.onLoaded(result);
            }
        }
        kotlin.jvm.functions.Function0 onCompleteCallback = onComplete;
        if (onCompleteCallback != null) {
            onCompleteCallback.invoke();
        }
    }

    /**
     * onDismissedListener runs only after each callback's onDismissed, so any EmptyFullscreenCallback
     * in the group has already released the shared lock.
     */
    @Override
    public final void onDismissed() {

        FullscreenAdCallback[] fullscreenAdCallbackArr = callbacks;
        for (FullscreenAdCallback listener : fullscreenAdCallbackArr) {
            if (listener != null) {
                listener.onDismissed();
            }
        }

        kotlin.jvm.functions.Function0 function0 = onDismissedListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Like onImpression, this has no extra hook.
     */
    @Override
    public final void onShowed() {

        FullscreenAdCallback[] fullscreenAdCallbackArr = callbacks;
        for (FullscreenAdCallback listener : fullscreenAdCallbackArr) {
            if (listener != null) {
                listener.onShowed();
            }
        }
    }
}
