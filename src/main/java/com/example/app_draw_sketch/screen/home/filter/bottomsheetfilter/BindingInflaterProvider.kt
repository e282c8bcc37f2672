/*
 * Adapts BottomsheetFilterBinding.inflate into a three-argument function value, and adds a
 * supplier that hands out that same function, so code that expects function types can build the
 * filter sheet's view binding.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BottomsheetFilterBinding

internal object BindingInflaterProvider : Function3<LayoutInflater, ViewGroup?, Boolean, BottomsheetFilterBinding> {
  /**
   * Passes all three arguments through unchanged; with attachToRoot true the inflated root is
   * added to parent.
   */
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): BottomsheetFilterBinding =
    BottomsheetFilterBinding.inflate(inflater, parent, attachToRoot)
}

// Supplies the binding inflater to the fragment.
internal object BindingInflaterSupplier : Function0<Function3<LayoutInflater, ViewGroup?, Boolean, BottomsheetFilterBinding>> {
  /**
   * Returns the singleton object, so every call yields the same function instance.
   */
  override fun invoke(): Function3<LayoutInflater, ViewGroup?, Boolean, BottomsheetFilterBinding> = BindingInflaterProvider
}
