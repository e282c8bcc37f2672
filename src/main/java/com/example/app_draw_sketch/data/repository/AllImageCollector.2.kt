package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllImageCollector<T>(private val result: Ref.ObjectRef<List<ImageModel>>) :
    FlowCollector<DataResult<*>> {
    /**
     * Only DataResultSuccess updates result. With several successes, the last emitted list is
     * kept.
     */
    override suspend fun emit(dataResult: DataResult<*>) {
        if (dataResult is DataResultSuccess<*>) {
            result.element = dataResult.data as List<ImageModel>
        }
    }
}
