/*
 * Hides the loading spinner; GONE also removes it from layout, unlike INVISIBLE.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View
import app.ui.binding.FragmentDrawSketchBinding

object HideLoadingAction : (FragmentDrawSketchBinding) -> Unit {
    override fun invoke(binding: FragmentDrawSketchBinding) {
        binding.progressBar.visibility = View.GONE
    }
}
