/*
 * Writes the image list from each successful result into a shared reference holder, so a later
 * success overwrites an earlier one; other results are ignored.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class TrendingImagesCollector(
    private val result: Ref.ObjectRef<List<ImageModel>>
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResultSuccess<*>) {
            // Success data that is not a list throws here.
            result.element = value.data as List<ImageModel>
        }
    }
}
