/*
 * Emits an album's images into a caller's flow as a loading state, then either a success that
 * wraps the album with its mapped images or an error.
 */
package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

internal suspend fun ApiRepositoryImpl.emitImagesByAlbum(
    album: AlbumModel,
    collector: FlowCollector<DataResult<AlbumWithImages>>,
) {
    collector.emit(DataResultLoading)
    try {
        // The request runs on the IO dispatcher, while the emits stay on the collector's own
        // context.
        val response = withContext(Dispatchers.IO) {
            retrofit.getAlbumImageById(album.id.toLong())
        }
        collector.emit(
            DataResultSuccess(
                AlbumWithImages(
                    album = album,
                    images = imageMapper.mapFromListApiToListLocal(response).toMutableList(),
                )
            )
        )
    } catch (throwable: Exception) {
        // Any Exception thrown in the try block, from fetching or mapping, is emitted as an error
        // state rather than rethrown.
        collector.emit(DataResultError(throwable))
    }
}
