/*
 * Shows a translucent grey box with rounded corners while empty and drops it once an image is set.
 * Each constructor calls init, which sets a plain color and then replaces it with a
 * GradientDrawable of the same color. Setting a bitmap or drawable clears the background to none,
 * and nothing here puts the placeholder back.
 */
package dev.norletor.haki.ads.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.Keep

/**
 * ImageView with placeholder color support.
 */
@Keep
class PlaceholderImageView : ImageView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setBackgroundColor(Color.parseColor("#80AAAAAA"))

        val shape = GradientDrawable()
        shape.setColor(Color.parseColor("#80AAAAAA"))
        // The radius is 8 dp converted to pixels; density 2.0 gives 16 px.
        shape.cornerRadius = 8 * this.resources.displayMetrics.density

        background = shape
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

}
