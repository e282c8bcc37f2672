/*
 * Supplies ViewModel creation extras for a fragment, preferring a caller-supplied producer and
 * otherwise using the host activity's default extras.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val fragment: Fragment,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {
    /**
     * The producer wins when given; requireActivity throws IllegalStateException if the fragment
     * is not attached when this runs.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
