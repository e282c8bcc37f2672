package com.example.app_draw_sketch.data.model.api.response

import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.model.api.response.CategoryHomeResponse

/**
 * Paging values come only from the request; no defaults are applied here.
 */
internal suspend fun ApiRepositoryImpl.getCategoryHomeResponse(
    pagingRequest: PagingRequest,
): CategoryHomeResponse = retrofit.getCategoryHome(pagingRequest)
