/*
 * Runnable that fills an inline ad view's placeholder slot with a loading layout and starts its
 * shimmer. The layout comes from the listener's custom layout when it has one, and otherwise from
 * the unit's ad type. Any Throwable inside the try is logged, and also shown as a toast in debug
 * mode, so run returns normally instead of throwing.
 */
package dev.norletor.haki.ads.adapter;

import dev.norletor.haki.entry.HakiToast;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ardrawing.sketch.anime.paint.R;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.base.AdUnit;
import dev.norletor.haki.ads.inline.InlineAdLayout;
import dev.norletor.haki.ads.inline.InlineAdListener;
import dev.norletor.haki.ads.inline.InlineAdView;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PlaceholderLoader implements Runnable {
    public final InlineAdListener adSource;
    public final HakiInlineBase adType;
    public final InlineAdView container;

    public PlaceholderLoader(InlineAdListener inlineAdListener, HakiInlineBase inlineBase, InlineAdView inlineAdView) {
        this.adSource = inlineAdListener;
        this.adType = inlineBase;
        this.container = inlineAdView;
    }

    @Override
    public final void run() {
        InlineAdListener inlineAdListener = this.adSource;
        InlineAdLayout customLayout;
        Integer customLayoutId;
        // layout() is called twice, here and below. The custom path is taken only when both the
        // layout and its layoutId are non-null.
        if (inlineAdListener != null && (customLayout = inlineAdListener.layout()) != null) {
            customLayoutId = customLayout.layoutId;
        } else {
            customLayoutId = null;
        }
        int layoutRes;
        if (customLayoutId != null) {
            InlineAdLayout inlineAdLayout = inlineAdListener.layout();
            Intrinsics.checkNotNull(inlineAdLayout);
            layoutRes = inlineAdLayout.layoutId;
        } else {
            AdUnit adUnit = this.adType;
            // The fallback goes by type: BANNER_RECTANGLE gets the rectangle placeholder, NATIVE
            // gets the small native layout, and every other type gets the plain banner
            // placeholder.
            layoutRes = adUnit.type() == AdType.BANNER_RECTANGLE ? R.layout.haki_banner_rectangle_placeholder_layout
                    : adUnit.type() == AdType.NATIVE ? R.layout.haki_native_sm1_layout
                    : R.layout.haki_banner_placeholder_layout;
        }
        InlineAdView adView = this.container;
        adView.getClass();
        try {
            FrameLayout frameLayout = (FrameLayout) adView.findViewById(R.id.placeholder);
            // If the view has no placeholder child, nothing is inflated and the shimmer is not
            // started.
            if (frameLayout != null) {
                View view = LayoutInflater.from(frameLayout.getContext()).inflate(layoutRes, null, false);
                // Clearing first means that running this again replaces the placeholder instead of
                // stacking a second one.
                frameLayout.removeAllViews();
                frameLayout.addView(view);
                // The shimmer is started at most once per view.
                if (!adView.isShimmerStarted()) {
                    adView.showShimmer(true);
                }
            }
        } catch (Throwable th) {
            HakiSdk haki = HakiSdk.INSTANCE;
            if (HakiSdk.isDebug()) {
                HakiToast.showError(th, HakiSdk.getContext());
            }

            Timber.Forest.e(th);
            // The failure is wrapped in a result object that is not used, and run still returns
            // normally.
            kotlin.ResultKt.createFailure(th);
        }
    }
}
