/*
 * Returns every album from impl.retrofit.getAllAlbum with no mapping, catching or caching, so any
 * failure reaches the caller.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.AlbumModel
import javax.inject.Inject

class AllAlbumFetcher @Inject constructor(
    private val impl: ApiRepositoryImpl
) {
    suspend operator fun invoke(): List<AlbumModel> = impl.retrofit.getAllAlbum()
}
