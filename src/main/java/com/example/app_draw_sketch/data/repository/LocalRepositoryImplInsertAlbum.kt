/*
 * Inserts one album by passing it straight to the album DAO.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumModel

internal suspend fun LocalRepositoryImpl.insertAlbumData( album: AlbumModel) =
    albumDao.insertAlbum(album)
