/*
 * Intercepts the lifecycle completion of an inline ad. When the load failed and its error is an
 * InlineAdView, it shows the fallback unit's view inside that view instead of reporting the
 * failure. Any other result is forwarded to the wrapped listener when that listener is not null.
 */
package dev.norletor.haki.ads.factory;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;

import timber.log.Timber;

import dev.norletor.haki.ads.base.AdResult;
import dev.norletor.haki.ads.base.AdUnit;
import dev.norletor.haki.ads.base.LoadFailed;
import dev.norletor.haki.ads.inline.InlineAdDelegate;
import dev.norletor.haki.ads.inline.InlineAdListener;
import dev.norletor.haki.ads.inline.InlineAdLoader;
import dev.norletor.haki.ads.inline.InlineAdView;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public final class InlineViewAttacher extends InlineAdDelegate {
    public final InlineAdListener loader;
    public final HakiInline unit;
    public final Activity activity;
    public final InlineImpressionCallback listener;

    public InlineViewAttacher(InlineAdListener loader, HakiInline unit, Activity activity,
            InlineImpressionCallback listener) {
        // The same listener is also handed to the base delegate.
        super(loader);
        this.loader = loader;
        this.unit = unit;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onLifecycleCompleted(AdResult result) {
        if (result instanceof LoadFailed) {
            Object error = ((LoadFailed) result).error;
            View view;
            // Only a View error is kept, and anything else, including null, leaves view null and
            // takes the forwarding path.
            if (error != null && error instanceof View) {
                view = (View) error;
            } else {
                view = null;
            }
            // A failed inline view is filled with the fallback unit's view.
            if (view != null && view instanceof InlineAdView) {
                Timber.Tree tree = unit.getLog();
                AdUnit fallback = unit.fallback;
                tree.w("getView fallback: unit={" + unit.unit + "}, fallback={" + fallback + "}, context=" + activity
                        + ", listener=" + listener + ", adapter=" + loader);
                ((InlineAdView) view).showChild(((InlineAdLoader) fallback).getView(activity, listener, loader));
            } else if (loader != null) {
                loader.onLifecycleCompleted(result);
            }
        } else if (loader != null) {
            loader.onLifecycleCompleted(result);
        }
    }
}
