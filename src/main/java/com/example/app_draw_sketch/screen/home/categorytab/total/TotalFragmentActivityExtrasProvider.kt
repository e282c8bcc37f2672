/*
 * Produces the CreationExtras used when building a view model that lives in the fragment's host
 * activity.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TotalFragmentActivityExtrasProvider(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // With no producer set, uses the activity's default extras; requireActivity throws if the
        // fragment is detached.
        val extrasProducer: () -> CreationExtras = {
            this.extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extrasProducer()
    }

}
