package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.CategoryFilterModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CategoryFilterCollector<T>(
    private val result: Ref.ObjectRef<List<CategoryFilterModel>>,
    private val repository: RemoteRepositoryImpl
) : FlowCollector<DataResult<*>> {
    /**
     * Success data passes through the repository's categoryFilterMapper before it is stored.
     * Non-success values leave the stored list unchanged.
     */
    override suspend fun emit(value: DataResult<*>) {
        if (value is DataResultSuccess<*>) {
            // unchecked list cast; the element type is the one the mapper expects
            result.element = repository.categoryFilterMapper.mapFromListApiToListLocal(
                value.data as List<Nothing>
            )
        }
    }
}
