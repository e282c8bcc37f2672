/*
 * Keeps the image list from each successful DataResult in a shared Ref holder for reading after
 * collection.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllImageByIdAlbumCollector<T>(private val result: Ref.ObjectRef<List<ImageModel>>) :
    FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // Non-success results are skipped, leaving the holder unchanged.
        if (value is DataResultSuccess<*>) {
            result.element = value.data as List<ImageModel>
        }
    }
}
