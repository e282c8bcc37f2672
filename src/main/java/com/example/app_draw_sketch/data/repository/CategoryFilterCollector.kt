/*
 * Passes every successful result downstream unchanged, first replacing the repository's category
 * filter list with the data when the current filter holds fewer entries than the saved category
 * count.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.setup.AppPreferences
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector

class CategoryFilterCollector<T>(
    private val drawRepository: DrawRepository,
    private val downstream: FlowCollector<DataResult<List<T>>>,
) : FlowCollector<DataResult<List<T>>> {

    override suspend fun emit(value: DataResult<List<T>>) {
        if (value is DataResultSuccess) {
            // Apply local filter immediately
            val localFilterCount = drawRepository.categoryFilter.size
            // The saved count must be set; a null value throws before anything is emitted
            // downstream.
            if (localFilterCount < AppPreferences.countAllCategories!!) {
                drawRepository.categoryFilter = value.data as List<CategoryFilterModel>
            }

            // Pass data downstream
            downstream.emit(value)
        }
    }
}
