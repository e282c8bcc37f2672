/*
 * Fills the view with a translucent grey rounded rectangle that marks where content will go. The
 * corner radius is scaled by screen density, and the class is open so it can be subclassed.
 */
package dev.norletor.haki.ads.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep

/**
 * Placeholder View with a grey rounded background
 */
@Keep
open class PlaceholderView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Set placeholder background
        setBackgroundColor(Color.parseColor("#80AAAAAA"))
        
        // Create rounded corner background
        val drawable = GradientDrawable().apply {
            setColor(Color.parseColor("#80AAAAAA"))
            // 8 dp converted to pixels, e.g. 16 px on a density-2 screen.
            cornerRadius = 8 * this@PlaceholderView.resources.displayMetrics.density
        }
        // Replaces the flat colour set above, so the rounded drawable is what appears.
        background = drawable
    }
}
