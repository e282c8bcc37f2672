/*
 * Ad-result callback that ignores its result and navigates to the image list, passing the current
 * sketch images, copied to a mutable list, in an album with id -1 and name Sketch under
 * IMAGE_NAVIGATE.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import dev.norletor.haki.ads.base.AdResult

class OpenImageListAction(private val fragment: DrawSketchFragment) :
    (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        val images = fragment.drawSketchVM.imagesFlow.value
        val bundle = bundleOf("IMAGE_NAVIGATE" to AlbumWithImages(AlbumModel(-1, "Sketch"), images.toMutableList()))
        fragment.navigate(R.id.action_drawCameraFragment_to_listImageFragment, bundle)
    }


}
