/*
 * Paging request body sent through Gson, with start defaulting to 0 and limit defaulting to 10
 * when left unset.
 */
package com.example.app_draw_sketch.data.model.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PagingRequest(
    @SerializedName("start")
    @Expose
    var start: Int? = 0,

    @SerializedName("limit")
    @Expose
    var limit: Int? = 10
)
