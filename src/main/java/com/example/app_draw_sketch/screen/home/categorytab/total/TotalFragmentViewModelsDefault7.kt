package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class TotalFragmentViewModelsDefault7(
        val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
        /**
         * The first call resolves the lazy owner, and later calls reuse that same owner.
         */
        override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
