/*
 * Wraps a single nullable amount from the API and carries it through a Parcel, using a presence
 * marker so that null survives the round trip.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AmountServer(
    @SerializedName("amount")
    @Expose
    var amount: Int? = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null amount
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes 0 for null, or 1 then the value, so an amount of 5 becomes 1, 5; the constructor
     * reads the marker before deciding whether to read a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the mutable property be smart-cast to Int.
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AmountServer> {
        override fun createFromParcel(parcel: Parcel): AmountServer {
            return AmountServer(parcel)
        }

        override fun newArray(size: Int): Array<AmountServer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountServer> = AmountServer.Creator()
    }
}
