/*
 * Wraps a caller's font callback so that a font fetched later by TextAppearance.fetchFont is
 * applied to one particular TextPaint before the caller is told. Failures are passed straight
 * through and leave the paint with the fallback typeface that updateMeasureState applied earlier.
 */
package text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback {

    public final TextAppearance textAppearance;

    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(
            @NonNull TextAppearance textAppearance,
            @NonNull Context context,
            @NonNull TextPaint paint,
            @NonNull TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int code) {
        callback.onFontRetrievalFailed(code);
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface, boolean fromFontRequest) {
        // Apply the typeface to the paint before notifying the caller.
        textAppearance.applyToPaint(context, paint, typeface);
        // The caller gets the typeface as delivered. applyToPaint may put a font-weight-adjusted
        // copy on the paint, and that copy is not passed on.
        callback.onFontRetrieved(typeface, fromFontRequest);
    }
}
