/*
 * Returns the image list from impl.retrofit.getAllImage as it comes, with nothing filtered, cached
 * or caught here.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import javax.inject.Inject

class AllImageFetcher @Inject constructor(
    private val impl: ApiRepositoryImpl
) {
    suspend operator fun invoke(): List<ImageResponse> = impl.retrofit.getAllImage()
}
