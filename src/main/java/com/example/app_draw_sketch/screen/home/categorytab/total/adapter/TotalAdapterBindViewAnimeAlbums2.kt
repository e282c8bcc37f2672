package com.example.app_draw_sketch.screen.home.categorytab.total.adapter

import com.example.app_draw_sketch.data.model.AnimeAlbumModel

// Forwards an album click to the adapter's listener.
internal class TotalAdapterBindViewAnimeAlbums(
        val interactor: TotalAdapter
) : (AnimeAlbumModel) -> Unit {
        override fun invoke(model: AnimeAlbumModel) {
                // Does nothing while onSeeAllClick is unset, and the model passes through
                // unchanged.
                interactor.onSeeAllClick?.invoke(model)
        }
}
