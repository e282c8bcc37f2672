/*
 * Returns the AmountServer from impl.retrofit.countAnimeAlbums as it comes, so any exception from
 * that call reaches the caller.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.api.response.AmountServer
import javax.inject.Inject

class AmountAnimeAlbumsFetcher @Inject constructor(
    private val impl: ApiRepositoryImpl
) {
    suspend operator fun invoke(): AmountServer = impl.retrofit.countAnimeAlbums()
}
