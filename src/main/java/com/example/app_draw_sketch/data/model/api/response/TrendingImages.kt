package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

// Trending images are served from the album with id 26.
internal suspend fun ApiRepositoryImpl.getTrendingImages(): List<ImageResponse> =
    retrofit.getAlbumImageById(26L)
