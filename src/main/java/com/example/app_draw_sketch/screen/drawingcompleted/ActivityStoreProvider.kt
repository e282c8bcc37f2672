package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Provides the activity-scoped [ViewModelStore] inside a Fragment. */
class ActivityStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    /**
     * Activity-scoped store, so its view models outlive this fragment. This throws when the
     * fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
