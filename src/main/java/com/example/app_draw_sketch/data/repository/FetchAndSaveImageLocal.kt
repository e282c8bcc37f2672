package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
import com.example.app_draw_sketch.data.model.api.response.ImageResponse

internal suspend fun DrawRepository.fetchAndSaveImageLocal(listApi: List<ImageResponse>?) {
    // A null list pulls every image from the remote source; an empty list saves nothing.
    val listImages = listApi ?: remoteRepository.syncAllImage()
    listImages.forEach { imageApi ->
        localRepository.insertNewImage(imageMapper.mapApiToLocal(imageApi))
        // Cross references use id 0 whenever the image id is null.
        val albumImages = mutableListOf<AlbumImageCrossRef>()
        imageApi.albumIds.forEach { albumId ->
            albumImages.add(AlbumImageCrossRef(imageApi.id ?: 0, albumId))
        }
        localRepository.insertAlbumImages(albumImages)
    }
}
