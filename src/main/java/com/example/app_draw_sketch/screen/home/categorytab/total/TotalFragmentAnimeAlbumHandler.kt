/*
 * Opens the anime album screen for a tapped album when the fragment sits inside HomeFragment.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.core.os.bundleOf
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.screen.home.HomeFragment

class TotalFragmentAnimeAlbumHandler(
    private val fragment: TotalFragment,
) : Function1<AnimeAlbumModel, Unit> {

    override fun invoke(model: AnimeAlbumModel) {
        (fragment.parentFragment as? HomeFragment)?.let {
            it.navigate(
                res = R.id.action_homeFragment_to_animeAlbumFragment,
                args = bundleOf("ANIME_ALBUM_NAVIGATE" to model)
            )
        }

    }

}
