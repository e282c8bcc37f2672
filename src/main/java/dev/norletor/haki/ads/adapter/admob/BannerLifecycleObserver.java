/*
 * Keeps an AdMob banner view in step with a lifecycle owner, resuming it on resume and pausing it
 * on pause. A failure in either call is caught, shown as an error toast only in debug builds,
 * reported in the background and logged, so it never propagates out of the observer.
 */
package dev.norletor.haki.ads.adapter.admob;

import dev.norletor.haki.entry.HakiToast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.BaseAdView;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.extension.HakiExtensionKt;

import timber.log.Timber;

/**
 * A simple [DefaultLifecycleObserver] to pause and resume an adView.
 */
public final class BannerLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * The view is held as Object and cast on each call; a view that is not a BaseAdView throws
     * ClassCastException inside the try and takes the failure path.
     */
    public final Object view;

    public BannerLifecycleObserver(Object view) {
        this.view = view;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        try {
            ((BaseAdView) view).resume();
        } catch (Throwable e) {
            // Log locally, report the failure in the background, then print it
            if (HakiSdk.isDebug()) {
                HakiToast.showError(e, HakiSdk.getContext());
            }
            // The original throwable becomes the cause of the wrapped exception, so the report
            // keeps its stack trace.
            Exception wrapped = new Exception(e);
            // Each failure builds a new CoroutineScope on the IO dispatcher for the report.
            HakiExtensionKt.trying(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                    "reportIfFail", wrapped);
            Timber.Forest.e(e);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        try {
            ((BaseAdView) view).pause();
        } catch (Throwable e) {
            // Log locally, report the failure in the background, then print it
            if (HakiSdk.isDebug()) {
                HakiToast.showError(e, HakiSdk.getContext());
            }
            Exception wrapped = new Exception(e);
            HakiExtensionKt.trying(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                    "reportIfFail", wrapped);
            Timber.Forest.e(e);
        }
    }
}
