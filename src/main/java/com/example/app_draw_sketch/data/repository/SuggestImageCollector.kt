/*
 * Stores a mutable copy of each successful image list in the shared reference, so a later success
 * replaces an earlier one and failures keep the last value.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SuggestImageCollector(
    private val result: Ref.ObjectRef<List<ImageModel>?>
): FlowCollector<DataResult<List<ImageModel>>> {
    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if(value is DataResultSuccess){
            // toMutableList builds a new list, so changes made through the reference do not alter
            // value.data.
            result.element = value.data.toMutableList()
        }
    }

}
