/*
 * Collects the fragment's state streams only while its view is at least STARTED; repeatOnLifecycle
 * cancels the collectors on stop and relaunches them on the next start.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class TotalFragmentObserverState(
    private val fragment: TotalFragment,
) {

        suspend fun collect() {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(TotalFragmentObserverStateScope(fragment)) {
                    launchAll(this@repeatOnLifecycle)
                }
            }
        }

}
