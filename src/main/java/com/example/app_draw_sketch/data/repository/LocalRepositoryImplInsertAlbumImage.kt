/*
 * Stores one album-to-image link by handing the cross-reference straight to the album DAO.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumImageCrossRef

internal suspend fun LocalRepositoryImpl.insertAlbumImageCrossRefData(ref: AlbumImageCrossRef) =
    albumDao.insertAlbumImageCrossRef(ref)
