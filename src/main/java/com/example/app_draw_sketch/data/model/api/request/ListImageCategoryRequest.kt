/*
 * Request body naming the category whose images to list, sent by Gson as categoryId.
 */
package com.example.app_draw_sketch.data.model.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ListImageCategoryRequest(
    @SerializedName("categoryId")
    @Expose
    var categoryId: Int? = 0,
)
