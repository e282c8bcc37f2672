/*
 * Makes the loading spinner visible through the fragment's binding; HideLoadingAction reverses it.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View

class ShowLoadingAction(private val fragment: DrawSketchFragment) : () -> Unit {
    override fun invoke() {
        fragment.withBinding {
            progressBar.visibility = View.VISIBLE
        }
    }
}
