/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity rather than tied to the fragment.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TotalFragmentActivityStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val storeProducer: () -> ViewModelStore = {
            fragment.requireActivity().viewModelStore
        }

        return storeProducer()
    }

}
