/*
 * Turns the fragment_drawing_completed layout into a FragmentDrawingCompletedBinding. The layout
 * is inflated without attaching to a parent. The root is added to the parent by hand only when the
 * third argument is true, and that case needs a non-null parent or the !! throws. Each child is
 * looked up by ID and then checked in a fixed order, so the first absent one raises a
 * NullPointerException naming its resource. The root is cast to LinearLayout and passed with the
 * found views to the binding constructor.
 */
package com.example.app_draw_sketch.screen.drawingcompleted

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentDrawingCompletedBinding
import com.airbnb.lottie.LottieAnimationView
import com.ardrawing.sketch.anime.paint.R

/**
 * File: DrawingCompletedInflater.kt
 * Purpose:
 * - Custom inflater lambda that inflates and binds [FragmentDrawingCompletedBinding],
 *   failing with the resource name of the first missing required view.
 */
object DrawingCompletedInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawingCompletedBinding {
    /** Inflate the root view and construct the binding in one step. */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentDrawingCompletedBinding {
        // Inflate the root view from XML
        val root = p1.inflate(R.layout.fragment_drawing_completed, p2, false)
        // Optionally attach to parent if requested
        if (p3) p2!!.addView(root)

        // Resolve views by ID
        val resolvedAdsContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.adsContainer)
        // findChildViewById searches the root's descendants and returns null instead of throwing
        // when an ID is absent, so every lookup finishes before any check runs.
        val resolvedFlRecyclerView = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flRecyclerView)
        val resolvedIvBack = ViewBindings.findChildViewById<ImageView>(root, R.id.ivBack)
        val resolvedLlEmptyState = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llEmptyState)
        val resolvedLoadingView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.loadingView)
        // The Lottie and title views are looked up and checked like the others, so a layout that
        // lacks either one still fails inflation.
        val resolvedLottieLoading = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.lottie_loading)
        val resolvedRcvCategories = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rcvCategories)
        val resolvedSwipeLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.swipeLayout)
        val resolvedTvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)

        // Validate all required references
        val ensuredAdsContainer = resolvedAdsContainer
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adsContainer)}")
        // Checks run in declaration order and stop at the first failure: if both ivBack and
        // tv_title are absent, the message names ivBack only.
        val ensuredFlRecyclerView = resolvedFlRecyclerView
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.flRecyclerView)}")
        val ensuredIvBack = resolvedIvBack
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ivBack)}")
        val ensuredLlEmptyState = resolvedLlEmptyState
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.llEmptyState)}")
        val ensuredLoadingView = resolvedLoadingView
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.loadingView)}")
        val ensuredLottieLoading = resolvedLottieLoading
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.lottie_loading)}")
        val ensuredRcvCategories = resolvedRcvCategories
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rcvCategories)}")
        val ensuredSwipeLayout = resolvedSwipeLayout
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.swipeLayout)}")
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "<package>:id/tv_title" and not just the bare entry name.
        val ensuredTvTitle = resolvedTvTitle
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_title)}")

        // Construct the binding instance with all validated references
        return FragmentDrawingCompletedBinding(
            root as LinearLayout,
            ensuredAdsContainer,
            ensuredFlRecyclerView,
            ensuredIvBack,
            ensuredLlEmptyState,
            ensuredLoadingView,
            ensuredRcvCategories,
            ensuredSwipeLayout,
        )
    }
}
