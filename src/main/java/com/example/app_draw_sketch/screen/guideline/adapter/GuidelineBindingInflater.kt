/*
 * Builds FragmentGuidelineBinding by hand from the fragment_guideline layout. It looks up each
 * required child view in a fixed order and stops at the first one that is missing. Guideline uses
 * it as its binding inflater.
 */
package com.example.app_draw_sketch.screen.guideline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ardrawing.sketch.anime.paint.R
import app.ui.binding.FragmentGuidelineBinding

/**
 * Being a Kotlin function-type object, it can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) factory is expected.
 */
object GuidelineBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGuidelineBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGuidelineBinding {
        // The view is always inflated without attaching, so it is added to the container here only
        // when asked. A null container with attachToParent true throws at the !! operator.
        val view = inflater.inflate(R.layout.fragment_guideline, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // Tracks the view that was not found, for the error message
        var missingId = R.id.ivFirstStep
        val ivFirstStep = ViewBindings.findChildViewById<ImageView>(view, R.id.ivFirstStep)
        if (ivFirstStep != null) {
            missingId = R.id.ivSecondStep
            val ivSecondStep = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSecondStep)
            if (ivSecondStep != null) {
                missingId = R.id.llContentGuideline
                // llContentGuideline must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llContentGuideline) != null) {
                    missingId = R.id.llFirstStep
                    val llFirstStep = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llFirstStep)
                    if (llFirstStep != null) {
                        missingId = R.id.llSecondStep
                        val llSecondStep = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llSecondStep)
                        if (llSecondStep != null) {
                            missingId = R.id.tvContentFirstStep
                            val tvContentFirstStep =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tvContentFirstStep)
                            if (tvContentFirstStep != null) {
                                missingId = R.id.tvContentSecondStep
                                val tvContentSecondStep =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tvContentSecondStep)
                                if (tvContentSecondStep != null) {
                                    missingId = R.id.tvTitle
                                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                                    if (tvTitle != null) {
                                        // The root is cast to LinearLayout, so a layout whose root
                                        // is another type throws ClassCastException here.
                                        return FragmentGuidelineBinding(
                                            view as LinearLayout, ivFirstStep, ivSecondStep, llFirstStep,
                                            llSecondStep, tvContentFirstStep, tvContentSecondStep, tvTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is advanced just before each lookup, so it names the first view not found. For
        // example, if ivFirstStep exists but ivSecondStep does not, the message reports
        // ivSecondStep's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        // A NullPointerException is thrown rather than returning a partial binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
