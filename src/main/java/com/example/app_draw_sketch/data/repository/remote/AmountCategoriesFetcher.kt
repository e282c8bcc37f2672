/*
 * Returns the AmountServer from impl.retrofit.countCategories unchanged, making a new call every
 * time it is invoked.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.model.api.response.AmountServer
import javax.inject.Inject

class AmountCategoriesFetcher @Inject constructor(
    private val impl: ApiRepositoryImpl
) {
    suspend operator fun invoke(): AmountServer = impl.retrofit.countCategories()
}
