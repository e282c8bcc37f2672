/*
 * Hosts at most one inline ad view at a time, inside a shimmer-capable frame. On creation it
 * inflates a placeholder layout into itself and sets up a 2.5-second alpha shimmer, but leaves the
 * shimmer hidden. showChild detaches the given view from any old parent, clears this frame, and
 * adds the view centred horizontally. reload wraps the caller's listener in DefaultInlineAd and
 * lets RefreshWrapConfig bind that wrapper to this view and onResult. It then asks the current ad
 * for a fresh view through the wrapper.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import android.content.Context
import dev.norletor.haki.ads.base.AdResult
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.ardrawing.sketch.anime.paint.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import java.lang.ref.WeakReference

open class InlineAdView(context: Context) : ShimmerFrameLayout(context) {
    init {
        inflate(context, R.layout.haki_inline_view, this)
        setShimmer(
            Shimmer.AlphaHighlightBuilder().setDuration(
                2500L
            )
                .build()
        )
        hideShimmer()
    }

    open fun clearAll() {
        // Removing all views also drops the placeholder that init inflated, not only earlier ads.
        hideShimmer()
        removeAllViews()
    }

    override fun addView(child: View?) {
        (child?.layoutParams?.let { it as? FrameLayout.LayoutParams })?.let {
            it.gravity = Gravity.CENTER_HORIZONTAL
        }
        super.addView(child)
    }

    fun showChild(child: View) {
        // A view may have only one parent, so it must leave its old one first. This also covers
        // the case where the old parent is this frame.
        child.parent?.let {
            (it as ViewGroup).removeView(child)
        }
        clearAll()
        if (indexOfChild(child) == -1) addView(child)
    }

    var ad: InlineAdLoader? = null

    // The listener is held weakly so the view does not keep it alive.
    private var listenerRef: WeakReference<InlineImpressionCallback?>? = null

    var listener: InlineImpressionCallback?
        get() = listenerRef?.get()
        set(value) {
            // Assigning null stores a reference to null, so the getter then returns null.
            listenerRef = WeakReference(value)
        }

    var adapter: InlineAdListener? = null

    /**
     * Loads the ad again and shows it here in place of the current one (see RefreshWrapConfig).
     */
    fun reload(activity: Activity, callback: InlineImpressionCallback?, listener: InlineAdListener?, onResult: (AdResult) -> Unit = RefreshDefaultCallback) {
        val wrap = DefaultInlineAd(listener)
        RefreshWrapConfig(this, onResult)(wrap)
        // When no ad is set, no view is requested.
        ad?.getView(activity, callback, wrap)
    }

    final override fun toString(): String {
        return "InlineAdView(ad=$ad, listener=$listener, adapter=$adapter, children=$children)"
    }
}
