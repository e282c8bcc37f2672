/*
 * Defines an image record that Gson fills from JSON by its serialized names and that can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in the same order: each nullable Int as a presence flag then its value, each String
 * directly, and albumIds as a count then its elements. A field that is added, removed or reordered
 * must change on both sides together, or every later read shifts onto the wrong value.
 */
package com.example.app_draw_sketch.data.model.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ImageResponse(

    @Expose
    @SerializedName("id")
    var id: Int? = 0,

    @Expose
    @SerializedName("categoryId")
    var categoryId: Int? = 0,

    @Expose
    @SerializedName("sortOrder")
    var sortOrder: Int? = 0,

    @Expose
    @SerializedName("animeAlbumId")
    var animeAlbumId: Int? = 0,

    @Expose
    @SerializedName("iconRemote")
    var iconRemote: String? = "",

    @Expose
    @SerializedName("iconLocal")
    var iconLocal: String? = "",

    @Expose
    @SerializedName("imageName")
    var imageName: String? = "",

    @Expose
    @SerializedName("categoryName")
    var categoryName: String? = "",

    @Expose
    @SerializedName("isFavorite")
    var isFavorite: Int? = 0,

    @Expose
    @SerializedName("isBeautiful")
    var isBeautiful: Int? = 0,

    @Expose
    @SerializedName("imageSuccessPath")
    var imageSuccessPath: String? = "",

    @Expose
    @SerializedName("download")
    var download: Int? = 0,

    @Expose
    @SerializedName("difficult")
    var difficult: Int? = 0,

    @Expose
    @SerializedName("isPremium")
    var isPremium: Int? = 0,

    @Expose
    @SerializedName("keyword")
    var keyword: String? = "",

    @Expose
    @SerializedName("albumIds")
    var albumIds: List<Int> = listOf(),
) : Parcelable {
    /**
     * Reads values by position in declaration order, mirroring writeToParcel. For each nullable
     * Int the first readInt is the flag, so a stream of 1, 42 gives 42, while a single 0 gives
     * null and reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { size ->
            mutableListOf<Int>().apply {
                // The count read just before decides how many ints belong to albumIds; for a
                // written list [3, 5] the stream holds 2, 3, 5, and this loop reads exactly two
                // more.
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        }
    ) {
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        id.let {
            // Null becomes a lone 0. A stored 0 is written as 1, 0, so it stays distinct from null
            // when read.
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        categoryId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        sortOrder.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        animeAlbumId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // writeString also accepts null and readString returns it, so nullable strings need no
        // flag of their own.
        parcel.writeString(iconRemote)
        parcel.writeString(iconLocal)
        parcel.writeString(imageName)
        parcel.writeString(categoryName)
        isFavorite.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isBeautiful.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(imageSuccessPath)
        download.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        difficult.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isPremium.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(keyword)
        // The size goes first so the constructor's repeat loop knows how many elements follow.
        parcel.writeInt(albumIds.size)
        albumIds.forEach {
            parcel.writeInt(it)
        }
    }

    /**
     * Returns 0 because nothing needing special marshalling, such as a file descriptor, is
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks this object up by the name CREATOR when rebuilding instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ImageResponse> {
        override fun createFromParcel(parcel: Parcel): ImageResponse {
            return ImageResponse(parcel)
        }

        override fun newArray(size: Int): Array<ImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
