/*
 * Returns the anime album list from impl.retrofit.getAllAnimeAlbum unchanged, and any exception it
 * throws passes to the caller.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import javax.inject.Inject

class AllAnimeAlbumFetcher @Inject constructor(
    private val impl: ApiRepositoryImpl
) {
    suspend operator fun invoke(): List<AnimeAlbumModel> = impl.retrofit.getAllAnimeAlbum()
}
