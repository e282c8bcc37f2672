/*
 * Wraps the generated FragmentDrawSketchBinding.inflate in an object of the function type that
 * BindingInflaterProvider returns, so it serves as that inflater.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentDrawSketchBinding

object FragmentDrawSketchInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawSketchBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDrawSketchBinding {
        return FragmentDrawSketchBinding.inflate(inflater, parent, attachToParent)
    }
}
