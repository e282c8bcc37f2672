/*
 * Returns the fragment it was built with, for use as the owner in view model lookups.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.fragment.app.Fragment

class TotalFragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

        override fun invoke(): Fragment =
            fragment

}
