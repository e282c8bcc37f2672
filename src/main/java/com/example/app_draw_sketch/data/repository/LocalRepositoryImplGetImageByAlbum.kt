/*
 * Feeds a flow collector a loading result, then the album's images read through the DAO, wrapped
 * with the album as a success result.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LocalRepositoryImpl.getImageByAlbumFlow(
    album: AlbumModel,
    collector: FlowCollector<DataResult<AlbumWithImages>>
) {
    collector.emit(DataResultLoading)
    // The album id is converted to Long for the DAO lookup.
    val response = albumDao.getAlbumWithImage(album.id.toLong())
    val data = AlbumWithImages(album, response.toMutableList())
    collector.emit(DataResultSuccess(data))
}
