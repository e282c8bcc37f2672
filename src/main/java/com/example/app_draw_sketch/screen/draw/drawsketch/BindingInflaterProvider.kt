/*
 * Supplies the draw-sketch binding inflater, returning the same FragmentDrawSketchInflater object
 * on every call.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentDrawSketchBinding

object BindingInflaterProvider : () -> (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawSketchBinding  {
    override fun invoke(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawSketchBinding = FragmentDrawSketchInflater
}
