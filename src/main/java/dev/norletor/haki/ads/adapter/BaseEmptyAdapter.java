/*
 * Ad adapter that serves no real ad: it reports type UNDEFINED, network ADMOB and unit id "empty".
 * As a fullscreen controller, every load, show and lazyShow ends in a NOT_SUPPORTED failure. As an
 * inline loader, it returns empty InlineAdContainer views and reports them as successful, while
 * the inline load itself does nothing.
 */
package dev.norletor.haki.ads.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import dev.norletor.haki.ads.base.AdResult;
import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadFailed;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.Network;
import dev.norletor.haki.ads.base.SuccessResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenAdController;
import dev.norletor.haki.ads.inline.InlineAdContainer;
import dev.norletor.haki.ads.inline.InlineAdListener;
import dev.norletor.haki.ads.inline.InlineAdLoader;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BaseEmptyAdapter implements FullscreenAdController, InlineAdLoader {
    @Override
    public AdType type() {
        return AdType.UNDEFINED;
    }

    @Override
    public Network network() {
        return Network.ADMOB;
    }

    @Override
    public String unitId() {
        return "empty";
    }

    @Override
    public final void load(Activity activity, InlineImpressionCallback callback, InlineAdListener inlineAdListener) {
        // Does nothing, so neither the callback nor the listener is ever invoked, and a caller
        // waiting on them gets no result.
        Intrinsics.checkNotNullParameter(activity, "context");
    }

    @Override
    public final View inflate(Activity activity, LoadedResult loadedResult, InlineAdListener inlineAdListener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(loadedResult, "loadedAd");
        // Ignores the loaded result and returns a new empty container.
        return new InlineAdContainer(activity);
    }

    @Override
    public final View getView(Activity activity) {
        // Both short overloads delegate to the three-argument getView, passing null for whatever
        // they lack.
        return getView(activity, null, null);
    }

    @Override
    public final View getView(Activity activity, InlineAdListener inlineAdListener) {
        return getView(activity, null, inlineAdListener);
    }

    @Override
    public final View getView(Activity activity, InlineImpressionCallback callback, InlineAdListener inlineAdListener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        InlineAdContainer adContainer = new InlineAdContainer(activity);
        // A listener, if given, first gets onCreated and then onLifecycleCompleted with a
        // SuccessResult wrapping the same container. With no listener, the container is simply
        // returned.
        if (inlineAdListener != null) {
            inlineAdListener.onCreated(adContainer);
        }
        if (inlineAdListener != null) {
            inlineAdListener.onLifecycleCompleted(new SuccessResult(adContainer, null));
        }
        return adContainer;
    }

    @Override
    public final void load(Activity activity, Function1<? super AdResult, Unit> loadCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null callback leaves no one to tell, so the call has no effect.
        if (loadCallback == null) {
            return;
        }
        ((Function1) loadCallback).invoke(new FailedLoad(ErrorCode.NOT_SUPPORTED, "EmptyFullscreen", null, 12));
    }

    @Override
    public final void show(Activity activity, Dialog dialog, FullscreenAdCallback fullscreenAdCallback, Long l, Function1<? super AdResult, Unit> onLifecycleCompleted) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onLifecycleCompleted, "onLifecycleCompleted");
        // Fails at once with NOT_SUPPORTED. The dialog is never shown, and the fullscreen callback
        // and timeout are ignored.
        onLifecycleCompleted.invoke(new LoadFailed(ErrorCode.NOT_SUPPORTED, "EmptyFullscreen"));
    }

    @Override
    public final void lazyShow(Activity activity, Dialog dialog, FullscreenAdCallback fullscreenAdCallback, Long l, Function1<? super AdResult, Unit> onLifecycleCompleted) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onLifecycleCompleted, "onLifecycleCompleted");
        // Like show, the lazy path also fails straight away.
        onLifecycleCompleted.invoke(new LoadFailed(ErrorCode.NOT_SUPPORTED, "EmptyFullscreen"));
    }
}
