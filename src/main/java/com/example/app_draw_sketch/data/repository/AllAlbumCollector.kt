/*
 * Collects DataResult values into a shared Ref holder, keeping the list from the latest success.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAlbumCollector<T>(private val result: Ref.ObjectRef<List<AlbumWithImages>>) :
    FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // Any non-success value reassigns the current element, so errors leave the previous list
        // in place.
        result.element = when (value) {
            is DataResultSuccess<*> -> value.data as List<AlbumWithImages>
            else -> result.element
        }
    }
}
