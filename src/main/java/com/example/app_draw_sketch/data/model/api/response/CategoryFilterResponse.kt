/*
 * Describes one category filter entry from the API and turns it into a Parcel and back. Each
 * nullable int goes out as a 0/1 marker plus its value. The three nullable strings go straight
 * through writeString, which accepts null. The constructor reads all of them back in exactly the
 * order they are written.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryFilterResponse(
    @SerializedName("id")
    @Expose
    var id: Int? = 0,


    @SerializedName("sortOrder")
    @Expose
    val sortOrder: Int? = 0,

    @SerializedName("categoryName")
    @Expose
    val categoryName: String? = "",

    @SerializedName("categoryType")
    @Expose
    val categoryType: String? = "",

    @SerializedName("iconRemote")
    @Expose
    val iconRemote: String? = "",

) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Nullable ints are preceded by a 0/1 presence marker
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * Example: id null and sortOrder 3 write 0, 1, 3, followed by the three strings. Moving any
     * write without moving the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The local copy of the mutable id allows a smart cast to Int; sortOrder is a val and
            // needs none.
            val id = id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (sortOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sortOrder)
            }
            writeString(categoryName)
            writeString(categoryType)
            writeString(iconRemote)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryFilterResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryFilterResponse {
            return CategoryFilterResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryFilterResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryFilterResponse> = CategoryFilterResponse.Creator()
    }
}
