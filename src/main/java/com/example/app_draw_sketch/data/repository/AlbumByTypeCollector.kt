/*
 * Copies the list carried by each successful DataResult into a shared Ref holder, so after
 * collection it holds the last successful list.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AlbumByTypeCollector<T>(private val result: Ref.ObjectRef<List<AlbumWithImages>>) :
    FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResultSuccess<*>) {
            // The cast checks only that data is a List; element types are not checked at runtime.
            result.element = value.data as List<AlbumWithImages>
        }
    }
}
