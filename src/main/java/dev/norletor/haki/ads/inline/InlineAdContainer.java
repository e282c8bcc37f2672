/*
 * Inline ad view that stays hidden while empty and becomes visible as soon as a child is added.
 */
package dev.norletor.haki.ads.inline;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InlineAdContainer extends InlineAdView {

    public InlineAdContainer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs clearAll at construction so a new container starts gone, with wrap_content layout
        // parameters (-2 on both axes).
        clearAll();
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides the container and removes its children; the next addView shows it again.
     */
    @Override
    public final void clearAll() {
        super.clearAll();
        setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        setVisibility(View.GONE);
    }
}
