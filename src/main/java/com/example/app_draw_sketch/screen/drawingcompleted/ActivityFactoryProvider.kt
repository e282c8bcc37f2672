package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Provides the activity's default [ViewModelProvider.Factory] inside a Fragment. */
class ActivityFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's factory to match the activity store. This throws when detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
