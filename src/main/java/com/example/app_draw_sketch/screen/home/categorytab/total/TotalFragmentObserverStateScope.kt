/*
 * Starts four observers, for loading, category, sort and image state, each in its own coroutine in
 * the given scope so one suspended collector does not block the others.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TotalFragmentObserverStateScope(
    private val fragment: TotalFragment,
) {

        fun launchAll(scope: CoroutineScope) {
            scope.launch { observeLoadingState(fragment) }
            scope.launch { observeCategoryState(fragment) }
            scope.launch { observeSortState(fragment) }
            scope.launch { observeImageState(fragment) }
        }

}
