/*
 * Forwards each DataResult to a downstream collector, rewrapping success data in a new
 * DataResultSuccess.
 */
package com.example.app_draw_sketch.data.repository

import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class ImageByAlbumCollector<T>(private val downstream: FlowCollector<DataResult<*>>) :
    FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResultSuccess<*>) {
            downstream.emit(DataResultSuccess(value.data))
        } else {
            // Every non-success value becomes one generic DataResultError, so its original cause
            // does not reach downstream.
            downstream.emit(DataResultError(Exception("Error")))
        }
    }
}
