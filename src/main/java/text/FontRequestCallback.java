/*
 * Forwards font results to the helper stored in the target's d field unless cancelled is set. On
 * both failure and success it checks a typeface with the helper's j method and calls h(false) only
 * when j returns true. On failure the typeface checked is the one given at construction; on
 * success it is the delivered font.
 */
package text;

import android.graphics.Typeface;
import android.support.v4.media.session.h_2;

import com.google.android.material.internal.b_2;

public final class FontRequestCallback extends FontCallback {

    public final Typeface typeface;
    public final h_2 target;

    /**
     * When {@code true}, font results are ignored.
     */
    public boolean cancelled;

    public FontRequestCallback(h_2 target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    @Override
    public void onFontFailed(int code) {
        // Once cancelled is true, both callbacks return before touching the target.
        if (cancelled) return;
        b_2 helper = (b_2) target.d;
        if (!helper.j(typeface)) return;
        helper.h(false);
    }

    @Override
    public void onFontApplied(Typeface font, boolean fromFontRequest) {
        if (cancelled) return;
        b_2 helper = (b_2) target.d;
        if (!helper.j(font)) return;
        helper.h(false);
    }
}
