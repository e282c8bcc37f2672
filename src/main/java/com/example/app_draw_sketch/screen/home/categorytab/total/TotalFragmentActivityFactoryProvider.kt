/*
 * Supplies the host activity's default view model factory for building activity-scoped view
 * models.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TotalFragmentActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The activity is looked up on each call; requireActivity throws if the fragment is
        // detached.
        val defaultFactory: () -> ViewModelProvider.Factory = {
            fragment.requireActivity().defaultViewModelProviderFactory
        }

        return defaultFactory()
    }

}
