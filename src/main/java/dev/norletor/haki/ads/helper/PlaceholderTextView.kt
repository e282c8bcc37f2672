package dev.norletor.haki.ads.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Keep

/**
 * Placeholder TextView with a grey rounded background until text is set
 */
@Keep
class PlaceholderTextView : TextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the superclass constructor, so a setText made during construction cannot clear
     * the placeholder.
     */
    init {
        // Set placeholder background
        setBackgroundColor(Color.parseColor("#80AAAAAA"))
        
        // Create rounded corner background
        val drawable = GradientDrawable().apply {
            setColor(Color.parseColor("#80AAAAAA"))
            cornerRadius = 8 * this@PlaceholderTextView.resources.displayMetrics.density
        }
        // Replaces the plain colour set above, so the view shows rounded corners.
        background = drawable
    }

    /**
     * Clears the placeholder background once text is set
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Cleared on every call, even for null or empty text, and never restored.
        super.setText(text, type)
        setBackgroundColor(Color.TRANSPARENT)
        background = null
    }
}
