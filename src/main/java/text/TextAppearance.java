/*
 * Reads a text appearance style into fields once, then resolves its typeface and applies size,
 * colour, shadow, style and letter spacing to a TextPaint. updateDrawState calls
 * updateMeasureState. That method uses a cached font synchronously, or applies a fallback at once
 * and starts fetchFont with a PaintFontCallback that reapplies the real font when it arrives.
 * fontResolved and resolvedTypeface are shared by getFontSync, resolveTypeface, fetchFont and
 * FontRetrievalCallback. Once fontResolved is true, later calls reuse resolvedTypeface without
 * loading again.
 */
package text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {

    public final String fontFamily;
    public float textSize;
    /**
     * Holds the android:typeface value, which resolveTypeface maps to a generic family only when
     * no named family resolves.
     */
    public final int fontFamilyIndex;
    public final int textStyle;
    /**
     * Is 0 when no font resource is set, in which case fetchFont treats the fallback as final and
     * loads nothing.
     */
    public final int fontId;

    /**
     * Set to true after any load attempt, whether it succeeded or failed, and never set back to
     * false here. It gates every later lookup.
     */
    public boolean fontResolved = false;
    /**
     * Stays null until resolveTypeface, getFontSync or FontRetrievalCallback fills it.
     */
    public Typeface resolvedTypeface;
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Letter spacing is applied only when the style sets it, so an unset value keeps the paint's
     * current spacing rather than forcing 0.
     */
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(@NonNull Context context, int id) {
        // Reads by index into R.styleable.TextAppearance. The array is recycled before the second
        // styleable is obtained.
        TypedArray array = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        textSize = array.getDimension(R.styleable.TextAppearance_android_textSize, 0.0F);
        textColor = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorLink);
        textStyle = array.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default of 1 makes an unset android:typeface fall back to sans-serif.
        fontFamilyIndex = array.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int textFontWeightResId;
        // The app's fontFamily wins over android:fontFamily when present. The same index supplies both fontId and fontFamily.
        if (array.hasValue(R.styleable.TextAppearance_fontFamily)) {
            textFontWeightResId = R.styleable.TextAppearance_fontFamily;
        } else {
            textFontWeightResId = R.styleable.TextAppearance_android_fontFamily;
        }
        // A font resource reference gives a nonzero fontId. A plain family string such as a system
        // font name leaves fontId at 0 and sets only fontFamily.
        fontId = array.getResourceId(textFontWeightResId, 0);
        fontFamily = array.getString(textFontWeightResId);
        array.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        shadowColor = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = array.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        shadowDy = array.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        shadowRadius = array.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        array.recycle();
        // Letter spacing comes from a separate styleable, so a second array is obtained for the
        // same style id after the first one is recycled.
        TypedArray letterSpacingArray = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        hasLetterSpacing = letterSpacingArray.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        letterSpacing = letterSpacingArray.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0F);
        letterSpacingArray.recycle();
    }

    /**
     * Builds a fallback without loading resources: first from the family name, then from the
     * generic family chosen by fontFamilyIndex, each combined with textStyle. A resolvedTypeface
     * that is already set is left untouched.
     */
    public final void resolveTypeface() {
        if (resolvedTypeface == null && fontFamily != null) {
            resolvedTypeface = Typeface.create(fontFamily, textStyle);
        }

        if (resolvedTypeface == null) {
            // For example, index 3 with textStyle BOLD gives bold monospace, while 0 or any
            // unknown index gives DEFAULT.
            switch (fontFamilyIndex) {
                case 1:
                    resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    resolvedTypeface = Typeface.DEFAULT;
                    break;
            }
            resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
        }
    }

    /**
     * Loads the font resource on the calling thread and falls back to resolveTypeface when loading
     * is skipped, returns null or throws. Because fontResolved is set at the end, every later call
     * returns the cached value immediately.
     */
    public final Typeface getFontSync(@NonNull Context context) {
        if (fontResolved) {
            return resolvedTypeface;
        }
        // Restricted contexts skip resource loading and go straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, fontId);
                // A null result also clears any earlier fallback, so resolveTypeface below
                // rebuilds it.
                resolvedTypeface = typeface;
                if (typeface != null)
                    resolvedTypeface = Typeface.create(typeface, textStyle);
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // Fall through to resolveTypeface() below
            } catch (Exception e) {
                // Other exceptions are only logged, and the fallback below still runs.
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            }
        }
        resolveTypeface();
        // Set only after the fallback, so a failed load is not retried and the return value is
        // non-null whenever the fallback produced one.
        fontResolved = true;
        return resolvedTypeface;
    }

    /**
     * Hands callback a typeface either at once or when an asynchronous load ends.
     */
    public final void fetchFont(@NonNull Context context, @NonNull TextAppearanceFontCallback callback) {
        // A cached font is resolved synchronously, which sets fontResolved so the callback fires
        // below. Otherwise a fallback is prepared first so resolvedTypeface is usable while
        // loading.
        Typeface cached = fontId == 0 ? null : ResourcesCompat.getCachedFont(context, fontId);
        if (cached != null) {
            getFontSync(context);
        } else {
            resolveTypeface();
        }

        // With no font resource there is nothing to load. For example, fontId 0 with fontFamily
        // null and index 2 delivers serif with fromFontRequest set to true.
        if (fontId == 0) fontResolved = true;
        if (fontResolved) {
            callback.onFontRetrieved(resolvedTypeface, true);
            return;
        }

        try {
            // FontRetrievalCallback records the outcome on this object before notifying callback.
            ResourcesCompat.getFont(
                    context,
                    fontId,
                    new FontRetrievalCallback(this, callback),
                    null);
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font resolved so later calls stop trying. The codes 1
            // and -3 are passed to callback as they are.
            fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Applies typeface, size and spacing first through updateMeasureState, then colour and shadow
     * chosen for the paint's drawableState.
     */
    public final void updateDrawState(
            @NonNull Context context,
            @NonNull TextPaint textPaint,
            @NonNull TextAppearanceFontCallback callback) {
        updateMeasureState(context, textPaint, callback);

        // Without a colour list the text is drawn black.
        int textColor = Color.BLACK;
        if (this.textColor != null) {
            int stateColor = this.textColor.getDefaultColor();
            textColor = this.textColor.getColorForState(textPaint.drawableState, stateColor);
        }
        textPaint.setColor(textColor);

        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        // A missing shadow colour stays 0, which is fully transparent, so the shadow layer is set
        // but nothing is visible.
        int shadowColor = 0;
        if (this.shadowColor != null) {
            int stateColor = this.shadowColor.getDefaultColor();
            shadowColor = this.shadowColor.getColorForState(textPaint.drawableState, stateColor);
        }
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * A cached font is applied synchronously. Otherwise the fallback is applied now, and the
     * fetched font later replaces it on the same paint through PaintFontCallback. Only that second
     * path wraps the caller's callback.
     */
    public final void updateMeasureState(
            @NonNull Context context,
            @NonNull TextPaint textPaint,
            @NonNull TextAppearanceFontCallback callback) {
        Typeface cached = fontId == 0 ? null : ResourcesCompat.getCachedFont(context, fontId);
        if (cached != null) {
            applyToPaint(context, textPaint, getFontSync(context));
        } else {
            resolveTypeface();
            applyToPaint(context, textPaint, resolvedTypeface);
            // If the font is already resolved or fontId is 0, fetchFont calls back at once and the
            // same fallback is applied to the paint a second time.
            fetchFont(context, new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    public final void applyToPaint(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(
                context.getResources().getConfiguration(), typeface);
        // When no adjusted copy is returned, the typeface that was passed in is used.
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);

        // Compute which style bits are NOT already present in the resolved typeface,
        // then use that residual to decide whether to apply FakeBoldText / TextSkewX.
        int newTypefaceStyle = ~typeface.getStyle() & textStyle;
        // For example, textStyle BOLD_ITALIC (3) on a typeface whose style is BOLD (1) leaves a
        // residual of 2, so there is no fake bold but a skew of -0.25 stands in for italic.
        textPaint.setFakeBoldText((newTypefaceStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((newTypefaceStyle & Typeface.ITALIC) != 0 ? -0.25F : 0.0F);
        // Text size is always set, so a style without textSize sets the paint's size to 0.
        textPaint.setTextSize(textSize);

        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
