/*
 * Tap handler that shows an interstitial from the placement. In the callback given to
 * showInterstitial, it opens the draw options screen with the model under the IMAGE_NAVIGATE key.
 * Nothing navigates if the parent fragment is not a HomeFragment.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import t.showInterstitial
import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.HomeFragment
import dev.norletor.haki.controller.placement.Placement

class OnItemClickInterstitial(private val placement: Placement,private val fragment: TotalFragment,private val position: Int,private val model: ImageModel) : () -> Unit {
    override fun invoke() {
        placement.interstitial().showInterstitial(fragment.requireActivity()) {
            (fragment.parentFragment as? HomeFragment)?.let {
                val bundle = bundleOf("IMAGE_NAVIGATE" to model)
                it.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundle)
            }
        }
    }
}
