/*
 * Carries a sharing count and a premium flag parsed by Gson, and makes them Parcelable by writing
 * the count and then the flag as one int.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class GetCountSharingPremiumResponse(
    @Expose
    @SerializedName("count")
    var count: Int = 0,
    @Expose
    @SerializedName("isPremium")
    var isPremium: Boolean = false
): Parcelable {
    /**
     * Reads in write order. Any nonzero int restores isPremium as true, so the 1 written for true
     * comes back as true and the 0 comes back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(if (isPremium == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCountSharingPremiumResponse> {
        override fun createFromParcel(parcel: Parcel): GetCountSharingPremiumResponse {
            return GetCountSharingPremiumResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetCountSharingPremiumResponse?> {
            return arrayOfNulls(size)
        }
    }
}
