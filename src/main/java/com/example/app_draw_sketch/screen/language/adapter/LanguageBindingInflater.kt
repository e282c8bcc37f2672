/*
 * Wraps ItemLanguageBinding.inflate in a function object, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.example.app_draw_sketch.screen.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemLanguageBinding

/**
 * Exposes ItemLanguageBinding.inflate as a three-argument function.
 */
internal object LanguageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemLanguageBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemLanguageBinding {
        // The arguments pass through in order: inflater, parent, then the attach-to-parent flag.
        return ItemLanguageBinding.inflate(p0, p1, p2)
    }
}
