package com.example.app_draw_sketch.screen.home

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate

/**
 * Run once the read permission is granted: opens the image picker, which goes on to draw options.
 */
class GalleryPermissionCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigate(
            R.id.action_homeFragment_to_pickImageFragment,
            bundleOf("NAVIGATE_ID" to R.id.action_pickImageFragment_to_drawOptionFragment)
        )
    }
}
