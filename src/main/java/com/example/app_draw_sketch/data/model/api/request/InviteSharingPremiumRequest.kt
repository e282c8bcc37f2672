/*
 * Request body carrying an id and a code, which Gson writes under the names id and code.
 */
package com.example.app_draw_sketch.data.model.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class InviteSharingPremiumRequest(
    @SerializedName("id")
    @Expose
    var id : String ="",

    @SerializedName("code")
    @Expose
    var code : String = "",
)
