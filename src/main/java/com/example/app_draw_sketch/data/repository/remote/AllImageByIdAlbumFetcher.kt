/*
 * Returns one album's images through impl.retrofit.getAlbumImageById, and the album id is set per
 * instance rather than per call.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.api.response.ImageResponse

class AllImageByIdAlbumFetcher(
    private val impl: ApiRepositoryImpl,
    private val id: Long
) {
    suspend operator fun invoke(): List<ImageResponse> = impl.retrofit.getAlbumImageById(id)
}
