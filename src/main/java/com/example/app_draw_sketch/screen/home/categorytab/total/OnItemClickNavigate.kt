/*
 * Ad-result callback that opens the draw options screen from the parent HomeFragment, passing the
 * model under IMAGE_NAVIGATE. If the parent is any other fragment, nothing happens.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.HomeFragment
import dev.norletor.haki.ads.base.AdResult

class OnItemClickNavigate(private val fragment: TotalFragment,private val position:Int,private val model: ImageModel) : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        (fragment.parentFragment as? HomeFragment)?.let {
            val bundle = bundleOf("IMAGE_NAVIGATE" to model)
            it.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundle)
        }
    }
}
