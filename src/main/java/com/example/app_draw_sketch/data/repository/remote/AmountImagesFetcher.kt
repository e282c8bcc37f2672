/*
 * Returns the AmountServer from impl.retrofit.countImages unchanged, suspending until that call
 * completes or throws.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.api.response.AmountServer
import javax.inject.Inject

class AmountImagesFetcher @Inject constructor(
    private val impl: ApiRepositoryImpl
) {
    suspend operator fun invoke(): AmountServer = impl.retrofit.countImages()
}
