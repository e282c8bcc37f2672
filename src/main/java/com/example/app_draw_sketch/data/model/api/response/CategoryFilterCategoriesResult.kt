/*
 * Returns the category filter list straight from the retrofit service, unmapped, and any failure
 * propagates to the caller.
 */
package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.api.response.CategoryFilterResponse
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

internal suspend fun ApiRepositoryImpl.getCategoryFilterCategoriesResult(): List<CategoryFilterResponse> =
    retrofit.getCategoryFilter()
