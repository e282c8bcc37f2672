/*
 * Loads the images of the album that an anime album refers to.
 */
package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

/**
 * A null albumId throws NullPointerException before any request is sent.
 */
internal suspend fun ApiRepositoryImpl.getAnimeAlbumImages(
    animeAlbum: AnimeAlbumModel,
): List<ImageResponse> = retrofit.getAlbumImageById(animeAlbum.albumId!!.toLong())
