/*
 * Turns album results into image-list results: a success yields that album's images, and anything
 * else yields a generic error.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumImagesCollector(
    private val downstream: FlowCollector<DataResult<*>>
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResultSuccess<*>) {
            // The success data must be an AlbumWithImages, or this cast throws.
            downstream.emit(DataResultSuccess((value.data as AlbumWithImages).images))
        } else {
            downstream.emit(DataResultError(Exception("Error")))
        }
    }
}
