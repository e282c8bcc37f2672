/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import androidx.fragment.app.Fragment

class FragmentProvider(private val `$this_viewModel`: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = `$this_viewModel`
}
