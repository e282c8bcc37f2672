/*
 * Carries the result of an asynchronous ResourcesCompat font load back to a TextAppearance and
 * then to the caller. On success it stores the typeface combined with textStyle, marks the font
 * resolved, and forwards it with fromFontRequest set to false. On failure it only marks the font
 * resolved and forwards the code.
 */
package text;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {

    public final TextAppearance textAppearance;

    public final TextAppearanceFontCallback callback;

    public FontRetrievalCallback(@NonNull TextAppearance textAppearance, @NonNull TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int code) {
        // Marking the font resolved even on failure makes later getFontSync and fetchFont calls
        // reuse resolvedTypeface instead of retrying the load.
        textAppearance.fontResolved = true;
        callback.onFontRetrievalFailed(code);
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface) {
        textAppearance.resolvedTypeface =
                Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        callback.onFontRetrieved(textAppearance.resolvedTypeface, false);
    }
}
