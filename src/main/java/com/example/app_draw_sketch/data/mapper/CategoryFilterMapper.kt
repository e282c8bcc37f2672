/*
 * Copies category filter fields one to one between the API response and the local model, in both
 * directions, either singly or for whole lists.
 */
package com.example.app_draw_sketch.data.mapper

import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.data.model.api.response.CategoryFilterResponse

class CategoryFilterMapper : EntityMapper<CategoryFilterResponse, CategoryFilterModel> {
    override fun mapApiToLocal(apiModel: CategoryFilterResponse): CategoryFilterModel {
        return CategoryFilterModel(
            id = apiModel.id,
            sortOrder = apiModel.sortOrder,
            categoryName = apiModel.categoryName ?: "",
            categoryType = apiModel.categoryType,
            iconRemote = apiModel.iconRemote
        )
    }

    override fun mapLocalToApi(localModel: CategoryFilterModel): CategoryFilterResponse {
        return CategoryFilterResponse(
            id = localModel.id,
            sortOrder = localModel.sortOrder,
            categoryName = localModel.categoryName ?: "",
            categoryType = localModel.categoryType,
            iconRemote = localModel.iconRemote
        )
    }

    override fun mapFromListApiToListLocal(list: List<CategoryFilterResponse>): List<CategoryFilterModel> {
        // List size and order are kept, because each element maps to exactly one result at the
        // same index.
        return list.map {
            mapApiToLocal(it)
        }
    }

    override fun mapFromListLocalToListApi(list: List<CategoryFilterModel>): List<CategoryFilterResponse> {
        return list.map {
            mapLocalToApi(it)
        }
    }
}
