/*
 * Adds the search field's text, read at the moment of the call, to a tracking builder as the
 * textSearch parameter.
 */
package com.example.app_draw_sketch.screen.home.search

import app.ui.binding.FragmentSearchBinding
import tracking.TrackingBuilder

internal class TextSearchTracker(private val binding: FragmentSearchBinding) :
    Function1<TrackingBuilder, Unit> {
    override fun invoke(it: TrackingBuilder) {
        it.param("textSearch", binding.searchInput.text.toString())
    }
}
