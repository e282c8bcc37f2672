/*
 * Returns the wrapped fragment on every call, where a fragment or owner supplier is expected.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
