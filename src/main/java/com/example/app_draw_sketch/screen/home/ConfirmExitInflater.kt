/*
 * Builds DialogConfirmExitAppBinding from the dialog_confirm_exit_app layout with no parent. It
 * checks the required children in order and throws with the first missing view's name.
 */
package com.example.app_draw_sketch.screen.home

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ardrawing.sketch.anime.paint.R
import app.ui.binding.DialogConfirmExitAppBinding

object ConfirmExitInflater : (LayoutInflater) -> DialogConfirmExitAppBinding {
    override fun invoke(inflater: LayoutInflater): DialogConfirmExitAppBinding {
        // There is no parent and no attach, so the caller places the returned root view itself.
        val view = inflater.inflate(R.layout.dialog_confirm_exit_app, null, false)
        // Tracks the view that was not found, for the error message
        var missingId = R.id.ads_container
        val adsContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ads_container)
        if (adsContainer != null) {
            missingId = R.id.tv_exit
            val tvExit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_exit)
            if (tvExit != null) {
                missingId = R.id.tv_stay
                val tvStay = ViewBindings.findChildViewById<TextView>(view, R.id.tv_stay)
                if (tvStay != null) {
                    missingId = R.id.tv_title
                    // tv_title has to exist, but it is not passed to the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                        // The root is cast to ConstraintLayout, so another root type throws
                        // ClassCastException.
                        return DialogConfirmExitAppBinding(view as ConstraintLayout, adsContainer, tvExit, tvStay)
                    }
                }
            }
        }
        // missingId holds the view checked last, so a missing tv_stay reports tv_stay's resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
