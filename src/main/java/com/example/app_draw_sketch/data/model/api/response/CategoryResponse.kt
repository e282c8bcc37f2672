/*
 * Holds one category record that Gson builds from JSON keys such as name and albumType, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must walk the fields in the same order. Nullable ints and the image list are preceded by a 1 or
 * 0 presence flag. Each image is written and read through ImageResponse's own parcel code.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = 0,
    @Expose
    @SerializedName("sortOrder")
    val sortOrder: Int? = 0,
    @Expose
    @SerializedName("name")
    val categoryName: String? = "",
    @Expose
    @SerializedName("albumType")
    val categoryType: String? = "",
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = "",
    @Expose
    @SerializedName("parentId")
    val parentId: Int = 0,
    @Expose
    @SerializedName("images")
    val images: List<ImageResponse>? = emptyList()
) : Parcelable{
    /**
     * A 0 marker means the value was null, so no value int follows it. For example, id = 5 is
     * stored as 1, 5 and restored as 5, while a null id is stored as the single int 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<ImageResponse>().apply {
            // The repeat count is the size that writeToParcel stored, so an empty list comes back
            // as an empty list, not null.
            repeat(parcel.readInt()) {
                add(ImageResponse.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        sortOrder?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(categoryName)
        parcel.writeString(categoryType)
        parcel.writeString(thumbnail)
        parcel.writeInt(parentId)
        // Writes the flag, then the size, then each image in order, which is the shape the
        // constructor expects.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { image ->
                image.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            return CategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
