/*
 * Holds one generated image entry parsed by Gson with an id and three strings, and makes it
 * Parcelable. writeToParcel stores the id and then keyword, name and image in field order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ImageAiGenerate(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("keyword")
    val keyword: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("image")
    val image: String
) : Parcelable {
    /**
     * Each !! throws NullPointerException if the string read back is null, which keeps the
     * non-null property types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(keyword)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageAiGenerate> {
        override fun createFromParcel(parcel: Parcel): ImageAiGenerate {
            return ImageAiGenerate(parcel)
        }

        override fun newArray(size: Int): Array<ImageAiGenerate?> {
            return arrayOfNulls(size)
        }
    }
}
