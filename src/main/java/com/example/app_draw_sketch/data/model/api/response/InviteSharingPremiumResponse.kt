/*
 * Holds the message and success flag of a premium invite-sharing reply, and adds a repository call
 * that fetches that reply. The reply is parcelled as a string and then a boolean encoded as an
 * int, and it is read back in that same order.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.example.app_draw_sketch.data.model.api.request.InviteSharingPremiumRequest
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl

@Keep
data class InviteSharingPremiumResponse(
    @Expose
    @SerializedName("message")
    var message: String = "",

    @Expose
    @SerializedName("success")
    var success: Boolean = false,
) : Parcelable {
    /**
     * The non-null assertion on readString relies on writeToParcel always writing the non-null
     * message. Any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteSharingPremiumResponse> {
        override fun createFromParcel(parcel: Parcel): InviteSharingPremiumResponse {
            return InviteSharingPremiumResponse(parcel)
        }

        override fun newArray(size: Int): Array<InviteSharingPremiumResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Suspends the caller while the repository's retrofit member runs inviteSharingPremium with the
 * same request, and returns that result unchanged. Being internal, it can only be called from
 * within this module.
 */
internal suspend fun ApiRepositoryImpl.inviteSharingPremiumResponse(
    request: InviteSharingPremiumRequest,
): InviteSharingPremiumResponse = retrofit.inviteSharingPremium(request)
