/*
 * Fetches the raw image responses of one album from the repository's retrofit service.
 */
package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

/**
 * Converts the album id to Long for the request.
 */
internal suspend fun ApiRepositoryImpl.getAlbumImages(album: AlbumModel): List<ImageResponse> =
    retrofit.getAlbumImageById(album.id.toLong())
