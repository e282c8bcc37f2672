package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import dataresult.DataResultLoading
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ImageByAlbumFetchCollector(
    private val result: Ref.ObjectRef<AlbumWithImages>,
    private val album: AlbumModel,
    private val drawRepository: DrawRepository
) : FlowCollector<DataResult<AlbumWithImages>> {

    /**
     * A local success is kept when it holds more than 5 images or the album id is 9999. Any other
     * non-loading result fetches from the server.
     */
    override suspend fun emit(value: DataResult<AlbumWithImages>) {
        if (value is DataResultSuccess && (value.data.images.size > 5 || album.id == 9999)) { // localDb is full enough
            result.element = value.data
        } else if (value !is DataResultLoading) {
            drawRepository.remoteRepository.getImageByAlbum(album)
                .collect(ImageByAlbumInsertCollector(result, drawRepository))
        }
    }
}
