package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.fragment.app.Fragment

/** Simple provider that returns the hosting [Fragment]. */
class FragmentProvider(@Suppress("MemberVisibilityCanBePrivate") val fragment: Fragment): () -> Fragment {
    /**
     * Always returns the fragment given at construction, never a lookup.
     */
    override fun invoke() = fragment
}
