/*
 * Handles two home-screen actions with one click listener, selected by actionId. A value of 0
 * opens search. Any other value records a gallery click and opens the image picker, unless the
 * permission check takes over.
 */
package com.example.app_draw_sketch.screen.home

import android.view.View
import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.shared.permission.ReadPermission
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics

class HomeClickListener(val fragment: HomeFragment, val actionId: Int) :View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> {
                fragment.navigate(R.id.action_homeFragment_to_searchFragment)
            }
            else -> {
                // The click is tracked and logged before the permission check, so it is counted
                // even if permission is then refused.
                HakiSdk.getPlacement("scHome_Gallery_CLICK").tracking()
                Analytics.logEvent("scHome_Gallery_CLICK")
                // Navigation happens here only when requirePermission returns false. When it
                // returns true, any follow-up is left to the GalleryPermissionCallback passed in.
                if (!fragment.requirePermission(listOf(ReadPermission()), action = GalleryPermissionCallback(fragment))) {

                    // NAVIGATE_ID tells the picker which action to take after an image is chosen,
                    // here the draw-option screen.
                    fragment.navigate(
                        R.id.action_homeFragment_to_pickImageFragment,
                        bundleOf("NAVIGATE_ID" to R.id.action_pickImageFragment_to_drawOptionFragment)
                    )
                }
            }
        }
    }
}
