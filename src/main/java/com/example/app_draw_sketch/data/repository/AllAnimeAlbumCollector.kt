/*
 * Stores the anime album list from each successful DataResult in a shared Ref holder for the
 * caller to read after collecting.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAnimeAlbumCollector<T>(private val result: Ref.ObjectRef<List<AnimeAlbumModel>>) :
    FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // Other results are ignored, so the holder keeps its earlier value.
        if (value is DataResultSuccess<*>) {
            result.element = value.data as List<AnimeAlbumModel>
        }
    }
}
