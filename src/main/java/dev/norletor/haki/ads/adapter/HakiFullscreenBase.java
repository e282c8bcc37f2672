/*
 * Base for fullscreen ad units: subclasses supply loadAd and showAd, and the load, preload and
 * show flow is built around them. load hands out a finished preload from preloadHolder when it
 * holds a LoadedResult, loads afresh otherwise, and starts a coroutine preload instead when the
 * callback is null. show waits on a still-running preload in a coroutine and otherwise goes to
 * lazyShow, which shows an optional dialog, arms a timeout and loads. handleLoaded turns the load
 * result into callback-group events and calls showAd only when the activity is alive and no other
 * fullscreen ad holds the lock.
 */
package dev.norletor.haki.ads.adapter;

import android.app.Activity;
import android.app.Dialog;

import dev.norletor.haki.ads.base.AdResult;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.base.LoadResult;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.SuccessResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenAdController;
import dev.norletor.haki.ads.fullscreen.FullscreenAdState;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackFactory;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;
import dev.norletor.haki.ads.helper.ExpiringFullscreenLoader;
import dev.norletor.haki.ads.helper.TimeoutHandler;
import dev.norletor.haki.entry.HakiPreferences;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import t.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class HakiFullscreenBase extends BaseAdUnit implements FullscreenAdController {
    /**
     * Set by show when it launches the coroutine show. While it is non-null, further show calls
     * report success at once without showing anything.
     */
    public Job job;
    /**
     * Holds the deferred preload result. load makes it single-use by setting ad to null once it
     * hands the result out.
     */
    public final ExpiringFullscreenLoader preloadHolder = new ExpiringFullscreenLoader();

    public HakiFullscreenBase(String unitId) {
        super(unitId);
    }

    public final FullscreenCallbackGroup addOnCompleted(FullscreenAdCallback fullscreenAdCallback, Function1 loadCallback) {
        return FullscreenCallbackFactory.create(fullscreenAdCallback, new FullscreenAdCallback[0], new AddOnCompletedBinder(loadCallback));
    }

    public final void loadNewAd(Activity activity, Function1 loadCallback) {
        // The start value comes from System.nanoTime, not from the wall clock.
        // LoadNewResultHandler receives it together with the caller's callback.
        long currentTimeMillis = System.nanoTime();
        loadAd(activity, new LoadNewResultHandler(currentTimeMillis, loadCallback, this));
    }

    public final void handleLoaded(LoadResult loadResult, Activity activity, Dialog dialog, FullscreenCallbackGroup callbackGroup) {
        // A null result is treated as a timeout.
        if (loadResult == null) {
            callbackGroup.onFailed(new FailedLoad(ErrorCode.TIMEOUT, null, null, 14));
            return;
        }
        if (loadResult instanceof FailedLoad) {
            callbackGroup.onFailed((FailedLoad) loadResult);
            return;
        }
        if (loadResult instanceof LoadedResult) {
            LoadedResult loadedResult = (LoadedResult) loadResult;
            // onLoaded fires before the show check. An ad that loaded but cannot be shown
            // therefore reports loaded and then a show failure, and OTHER_AD_SHOWING is used both
            // when the activity is gone and when another fullscreen ad holds the lock. A
            // LoadResult of any other type triggers no callback at all.
            callbackGroup.onLoaded(loadedResult);
            if (!CommonUtils.isActivityAlive(activity) || FullscreenAdState.adLock.get()) {
                callbackGroup.onShowFailed(new FailedResult(ErrorCode.OTHER_AD_SHOWING, null));
            } else {
                showAd(activity, loadedResult, callbackGroup);
            }
        }
    }

    public abstract void loadAd(Activity activity, Function1<? super LoadResult, Unit> loadCallback);

    @Override
    public final void load(final Activity activity, Function1<? super AdResult, Unit> loadCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ExpiringFullscreenLoader expiringFullscreenLoader = this.preloadHolder;
        if (loadCallback == null) {
            // With no callback, the call only starts a coroutine preload and returns.
            LoadSuspendingKt.preload(this, activity);
            Timber.Forest.d("hk_ad_loading: using coroutine", new Object[0]);
            return;
        }
        LoadResult loadResult = null;
        // A preload counts only if the holder is valid, its deferred has finished, and the value
        // is a LoadedResult. A failed or still-pending preload falls through to a fresh load.
        boolean preloadReady = expiringFullscreenLoader.isValid() && expiringFullscreenLoader.ad.isCompleted() && (expiringFullscreenLoader.ad.getCompleted() instanceof LoadedResult);
        if (preloadReady) {
            Deferred deferred = expiringFullscreenLoader.ad;
            if (deferred != null) {
                loadResult = (LoadResult) deferred.getCompleted();
            }
            expiringFullscreenLoader.ad = null;
            Intrinsics.checkNotNull(loadResult);
            ((Function1) loadCallback).invoke(loadResult);
            Timber.Forest.d("hk_ad_loading: Using preload ad", new Object[0]);
            return;
        }
        long currentTimeMillis = System.nanoTime();
        loadAd(activity, new LoadNewResultHandler(currentTimeMillis, (Function1) loadCallback, this));
        Timber.Forest.d("hk_ad_loading: using callback", new Object[0]);
    }

    @Override
    public final void lazyShow(Activity activity, Dialog dialog, FullscreenAdCallback fullscreenAdCallback, Long l, Function1<? super AdResult, Unit> loadCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loadCallback, "onLifecycleCompleted");
        // Two groups are nested: the inner one adds the completion callback, and the outer one
        // adds a LazyShowInterceptorBinder on the dialog.
        FullscreenCallbackGroup composite = FullscreenCallbackFactory.create(FullscreenCallbackFactory.create(fullscreenAdCallback, new FullscreenAdCallback[0], new AddOnCompletedBinder(loadCallback)), new FullscreenAdCallback[0], new LazyShowInterceptorBinder(dialog));
        long timeout;
        // An explicit timeout wins, and null falls back to the fullscreenTimeout preference.
        if (l != null) {
            timeout = l;
        } else {
            HakiPreferences.INSTANCE.getClass();
            timeout = HakiPreferences.fullscreenTimeout.get();
        }
        TimeoutHandler timeoutHandler = new TimeoutHandler(timeout, new LazyShowTimeoutBinder(composite));
        // The timeout is armed before loading begins, and startedAt is recorded right after it is
        // posted.
        timeoutHandler.postDelayed(timeoutHandler.runnable, timeoutHandler.delayMillis);
        timeoutHandler.startedAt = System.currentTimeMillis();
        if (dialog != null) {
            dialog.show();
        }
        // Going through load means a ready preload is used when there is one.
        // LazyShowLoadedHandler gets the timeout handler, dialog, activity and callback group.
        load(activity, (Function1) new LazyShowLoadedHandler(timeoutHandler, dialog, this, activity, composite));
    }

    @Override
    public final void show(Activity activity, Dialog dialog, FullscreenAdCallback fullscreenAdCallback, Long l, Function1<? super AdResult, Unit> onLifecycleCompleted) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onLifecycleCompleted, "onLifecycleCompleted");
        // A non-null job means a coroutine show was already launched, so the caller is told
        // success right away and no second show starts.
        if (this.job != null) {
            onLifecycleCompleted.invoke(new SuccessResult("Ad Showed Showing!", null));
            return;
        }
        Deferred pending = this.preloadHolder.ad;
        // A preload still in flight: wait for it in a coroutine instead of loading again
        if (pending != null && !pending.isCompleted()) {
            this.job = ShowAdSuspendingKt.launchShow(this, l, activity, dialog, fullscreenAdCallback, onLifecycleCompleted);
            return;
        }
        // Reached when there is no preload or it has already finished. The lazy path can still
        // pick up a finished LoadedResult through load.
        lazyShow(activity, dialog, fullscreenAdCallback, l, onLifecycleCompleted);
    }

    public abstract void showAd(Activity activity, LoadedResult loadedResult, FullscreenCallbackGroup fullscreenCallbackGroup);
}
