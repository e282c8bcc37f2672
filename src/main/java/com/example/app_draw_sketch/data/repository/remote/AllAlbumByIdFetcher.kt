/*
 * Fetches one album's album-with-image list by suspending on impl.retrofit.getAllAlbumById and
 * returning its result unchanged.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.api.response.AlbumWithImageResponse

/**
 * The id is fixed when the object is built, so each album needs its own instance.
 */
class AllAlbumByIdFetcher(
    private val impl: ApiRepositoryImpl,
    private val id: Long
) {
    suspend operator fun invoke(): List<AlbumWithImageResponse> =
        impl.retrofit.getAllAlbumById(id)
}
