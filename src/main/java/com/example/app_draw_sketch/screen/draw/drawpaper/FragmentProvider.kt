/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
