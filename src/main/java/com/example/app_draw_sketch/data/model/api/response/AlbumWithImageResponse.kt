/*
 * Holds one album from the API together with its images, and turns it into an Android Parcel and
 * back. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. A new field must therefore go at the same position in both. The images
 * travel as a count, then each ImageResponse written by its own writeToParcel.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AlbumWithImageResponse(
    @SerializedName("id")
    @Expose
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("parentId")
    @Expose
    var parentId: Int = 0,
    @SerializedName("sortOrder")
    @Expose
    var sortOrder: Int = 0,
    @SerializedName("images")
    @Expose
    var images: List<ImageResponse> = emptyList()
) : Parcelable {
    /**
     * The non-null assertions on the two strings hold because writeToParcel writes the non-null
     * thumbnail and name properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        // Count followed by the images, as written by writeToParcel
        List(parcel.readInt()) { ImageResponse.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(thumbnail)
        parcel.writeString(name)
        parcel.writeInt(parentId)
        parcel.writeInt(sortOrder)
        // The size prefix tells the reader how many images to decode; an empty list writes just 0
        // and nothing after it.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlbumWithImageResponse> {
        override fun createFromParcel(parcel: Parcel): AlbumWithImageResponse {
            return AlbumWithImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<AlbumWithImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumWithImageResponse> = AlbumWithImageResponse.Creator()
    }
}
