/*
 * Contract for a fullscreen ad unit: load reports an AdResult through its callback, while show and
 * lazyShow display the ad and send lifecycle events to a FullscreenAdCallback.
 */
package dev.norletor.haki.ads.fullscreen;

import android.app.Activity;
import android.app.Dialog;

import dev.norletor.haki.ads.base.AdResult;
import dev.norletor.haki.ads.base.AdUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Loads and shows full screen advertisements.
 */
public interface FullscreenAdController extends AdUnit {

    /**
     * Interface constant, so every implementer and EmptyFullscreenCallback reach the same
     * FullscreenAdState singleton.
     */
    public static final FullscreenAdState adState =  FullscreenAdState.instance;


    /**
     * delay is a boxed Long, so callers may pass null.
     */
    void show(Activity activity,
              Dialog dialog,
              FullscreenAdCallback callback,
              Long delay,
              Function1<? super AdResult, Unit> onResultCallback);

    void load(
            Activity activity,
            Function1<? super AdResult, Unit> callback);


    /**
     * Takes the same arguments as show, so callers can switch between the two.
     */
    void lazyShow(Activity activity,
                     Dialog dialog,
                     FullscreenAdCallback callback,
                     Long delay,
                     Function1<? super AdResult, Unit> onResultCallback);
}
