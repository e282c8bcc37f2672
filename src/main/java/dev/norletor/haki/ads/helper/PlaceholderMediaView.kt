/*
 * Gives a MediaView the same translucent grey rounded placeholder as the image version. init
 * paints it at construction. Every addView overload and setMediaContent call the base method first
 * and then remove the background. The placeholder therefore disappears once the view gains a child
 * or content is set, even null content.
 */
package dev.norletor.haki.ads.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView

/**
 * MediaView with placeholder color support.
 */
@Keep
class PlaceholderMediaView : MediaView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * ViewGroup's shorter addView forms delegate to longer ones, so one insert may clear the
     * background more than once. Repeating the clear leaves the same result.
     */
    override fun addView(child: View?) {
        super.addView(child)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }

    private fun init() {
        setBackgroundColor(Color.parseColor("#80AAAAAA"))

        val shape = GradientDrawable()
        shape.setColor(Color.parseColor("#80AAAAAA"))
        // Corner radius is 8 dp in pixels; density 3.0 gives 24 px.
        shape.cornerRadius = 8 * this.resources.displayMetrics.density

        background = shape
    }

    override fun setMediaContent(mediaContent: MediaContent?) {
        // The base call runs first, so the placeholder is removed only after MediaView has taken
        // the new content.
        super.setMediaContent(mediaContent)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }
}
