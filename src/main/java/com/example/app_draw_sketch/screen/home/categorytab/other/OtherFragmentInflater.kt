/*
 * Builds the FragmentOtherBinding from the fragment_other layout, matching the (LayoutInflater,
 * ViewGroup?, Boolean) inflater signature.
 */
package com.example.app_draw_sketch.screen.home.categorytab.other

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ardrawing.sketch.anime.paint.R
import app.ui.binding.FragmentOtherBinding

internal object OtherFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtherBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentOtherBinding {
        // Inflating with attach false lets the parent supply layout params without adding the
        // view, so attaching is done by hand below.
        val view: View? = inflater.inflate(R.layout.fragment_other, group, false)
        if (attachToParent) {
            // When attachToParent is true, group must be non-null or this !! throws.
            group!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a FrameLayout, or this cast fails.
        return FragmentOtherBinding(view as FrameLayout)
    }
}
