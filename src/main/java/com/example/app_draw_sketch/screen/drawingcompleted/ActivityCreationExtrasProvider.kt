package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides creation extras, preferring provided extras and falling back to activity defaults. */
class ActivityCreationExtrasProvider(private val fragment: Fragment): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Falls back to the activity's default extras. requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
