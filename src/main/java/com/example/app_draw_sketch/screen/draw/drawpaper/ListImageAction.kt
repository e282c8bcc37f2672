/*
 * Ad-result callback that ignores the result and opens the image list, showing the current
 * suggestions wrapped as an album.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import dev.norletor.haki.ads.base.AdResult

class ListImageAction (private val vm : DrawPaperFragment) : (AdResult) -> Unit{
    override fun invoke(adResult: AdResult) {
        // The album has id -1 and title Sketch. Its list is a mutable copy of the suggestions
        // snapshot, so later emissions do not change it.
        vm.navigate(R.id.action_drawPaperFragment_to_listImageFragment,
            args=bundleOf("IMAGE_NAVIGATE" to AlbumWithImages(
                AlbumModel(-1, "Sketch"),
                vm.viewModel.suggestionsFlow.value.toMutableList()
            ))
        )

    }

}
