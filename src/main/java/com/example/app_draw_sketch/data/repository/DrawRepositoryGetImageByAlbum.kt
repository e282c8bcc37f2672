package com.example.app_draw_sketch.data.repository

import analytics.CrashReporter
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading first, then Success or Error exactly once. The local flow has to complete before
 * Success is sent, so a flow that never completes leaves callers at Loading.
 */
fun DrawRepository.getImageByAlbum(album: AlbumModel): Flow<DataResult<AlbumWithImages>> = flow{
    emit(DataResultLoading)
    val albumImages=Ref.ObjectRef<AlbumWithImages>()
    // Starts with an empty image list, so Success carries no images if the collector never sets
    // the reference.
    albumImages.element = AlbumWithImages(album, arrayListOf())
    try {
        localRepository.getImageByAlbum(album).collect(AlbumImagesCollector(albumImages,album,this@getImageByAlbum))
        emit(DataResultSuccess(albumImages.element))

    }catch (e:Exception){
        // Any failure, local or in the collector, is logged and turned into Error rather than
        // thrown to the collector.
        CrashReporter.getInstance().recordException(e)
        emit(DataResultError(e))
    }
}
