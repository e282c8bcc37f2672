/*
 * Wraps a JSON reply's success flag and is parcelable, so it can pass between Android components.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateCountImageResponse(
    @SerializedName("success")
    @Expose
    var success: Boolean = false,
) : Parcelable
