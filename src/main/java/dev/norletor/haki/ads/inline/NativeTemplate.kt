/*
 * Describes the styling of a native ad layout and also serves as an InlineAdListener. It supplies
 * a plain AdRequest and uses layoutId as the ad layout. When the ad view is created, it restyles
 * that view through custom. custom finds the attribution badge, card, headline, body and button by
 * id, and skips any that are missing. Null fields fall back to fixed colours or to zero. Radii are
 * given in dp and multiplied by display density, while padding stays in raw pixels. The companion
 * presets are shared, mutable instances, and the setters change them in place, so styling a preset
 * affects every user of it.
 */
package dev.norletor.haki.ads.inline

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.ads.base.AdRequest
import dev.norletor.haki.ads.base.AdResult

@Keep
data class NativeTemplate(
    /** Layout resource ID for the native ad. */
    var layoutId: Int = R.layout.haki_native_sm1_layout,
    @ColorInt var adAttributionColor: Int? = Color.BLUE,
    var layoutPadding: Int? = 0,
    var layoutRadius: Int? = 8,
    @ColorInt var layoutBackgroundColor: Int? = Color.TRANSPARENT,
    @ColorInt var layoutBorderColor: Int? = Color.TRANSPARENT,
    @ColorInt var buttonTextColor: Int? = Color.WHITE,
    @ColorInt var buttonColor: Int? = Color.BLUE,
    var buttonRadius: Int? = 8,
    @ColorInt var textColor: Int? = Color.BLACK,
) : InlineAdListener {

    fun custom(nativeAdView: View) {
        // The badge's background must be a GradientDrawable for this cast to succeed.
        nativeAdView.findViewById<View>(R.id.haki_ad_native_attribution)?.let {
            (it.background as GradientDrawable).setColor(
                adAttributionColor ?: Color.BLUE
            )
        }
        nativeAdView.findViewById<CardView>(R.id.haki_ad_native_card_container)?.let { cardView ->
            cardView.radius =
                (layoutRadius ?: 0) * cardView.resources.displayMetrics.density
            cardView.setCardBackgroundColor(layoutBackgroundColor ?: Color.TRANSPARENT)
            (layoutPadding ?: 0).let { p -> cardView.setPadding(p, p, p, p) }
            // The default border colour is TRANSPARENT, which is not null, so this branch runs
            // unless the field is set to null. It replaces the card's background with a rectangle
            // that has a 1 px stroke, the same fill and the same scaled radius.
            if (layoutBorderColor != null) {
                val strokeWidth = 1
                val strokeColor = layoutBorderColor
                val fillColor = layoutBackgroundColor ?: Color.TRANSPARENT
                val backgroundGradient = GradientDrawable()
                backgroundGradient.shape = GradientDrawable.RECTANGLE
                backgroundGradient.setStroke(strokeWidth, strokeColor!!)
                backgroundGradient.cornerRadius = (layoutRadius ?: 0) * cardView.resources.displayMetrics.density
                backgroundGradient.setColor(fillColor)
                cardView.background = backgroundGradient
            }
        }
        nativeAdView.findViewById<TextView>(R.id.haki_ad_native_headline)
            ?.setTextColor(textColor ?: Color.BLACK)
        nativeAdView.findViewById<TextView>(R.id.haki_ad_native_body)
            ?.setTextColor(textColor ?: Color.BLACK)
        nativeAdView.findViewById<Button>(R.id.haki_ad_native_button)?.let {
            val buttonGradient = GradientDrawable()
            buttonGradient.shape = GradientDrawable.RECTANGLE
            buttonGradient.setColor(buttonColor ?: Color.BLUE)
            buttonGradient.cornerRadius = (buttonRadius ?: 0) * it.resources.displayMetrics.density
            it.background = buttonGradient
            // When buttonTextColor is null, the text falls back to black, not to the field's white
            // default.
            it.setTextColor(buttonTextColor ?: Color.BLACK)
        }
    }

    // Chainable setters for callers that style a template in one expression
    // (NativeTemplate.BIG1.setLayoutBorderColor(c).setButtonRadius(50)...); they change this
    // instance and return it.
    fun setAdAttributionColor(@ColorInt color: Int) = apply { adAttributionColor = color }
    fun setLayoutPadding(padding: Int) = apply { layoutPadding = padding }
    fun setLayoutRadius(radius: Int) = apply { layoutRadius = radius }
    fun setLayoutBackgroundColor(@ColorInt color: Int) = apply { layoutBackgroundColor = color }
    fun setLayoutBorderColor(@ColorInt color: Int) = apply { layoutBorderColor = color }
    fun setButtonTextColor(@ColorInt color: Int) = apply { buttonTextColor = color }
    fun setButtonColor(@ColorInt color: Int) = apply { buttonColor = color }
    fun setButtonRadius(radius: Int) = apply { buttonRadius = radius }
    fun setTextColor(@ColorInt color: Int) = apply { textColor = color }

    /**
     * A null tag returns this instance's own layoutId. Any other tag is matched case-insensitively
     * against the presets, so "md1" gives MD1's layout. Unknown tags give BIG1's layout.
     */
    fun getValidId(tag: String?): Int {
        return if (tag == null) layoutId
        else when (tag.uppercase()) {
            "SM1" -> SM1.layoutId
            "MD1" -> MD1.layoutId
            "BIG1" -> BIG1.layoutId
            "BIG2" -> BIG2.layoutId
            else -> BIG1.layoutId
        }
    }

    override fun request(): AdRequest {
        return AdRequest()
    }

    override fun layout(): InlineAdLayout {
        return InlineAdLayout(layoutId)
    }

    /**
     * When the view is null, no styling is applied.
     */
    override fun onCreated(view: View?) {
        view?.let { custom(it) }
    }

    override fun onLifecycleCompleted(result: AdResult) {
    }

    companion object {
        @JvmField
        val SM1: NativeTemplate = NativeTemplate(layoutId = R.layout.haki_native_sm1_layout)
        @JvmField
        val MD1: NativeTemplate = NativeTemplate(layoutId = R.layout.haki_native_md1_layout)
        /**
         * BIG2 is private, but its layout can still be reached through getValidId("big2").
         */
        private val BIG2: NativeTemplate = NativeTemplate(layoutId = R.layout.haki_native_big2_layout)
        @JvmField
        val BIG1: NativeTemplate = NativeTemplate(layoutId = R.layout.haki_native_big1_layout)
    }
}
