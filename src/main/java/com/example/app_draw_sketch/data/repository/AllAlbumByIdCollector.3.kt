package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAlbumByIdCollector<T>(private val result: Ref.ObjectRef<List<AlbumWithImages>>) :
    FlowCollector<DataResult<*>> {
    /**
     * Each success overwrites the list. Errors are ignored, so the caller keeps whatever was
     * stored before.
     */
    override suspend fun emit(dataResult: DataResult<*>) {
        if (dataResult is DataResultSuccess<*>) {
            result.element = dataResult.data as List<AlbumWithImages>
        }
    }
}
