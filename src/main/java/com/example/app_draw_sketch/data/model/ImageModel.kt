/*
 * Holds one picture both as a Room row and as a Parcelable that screens put into bundles. The
 * parcel constructor reads the values in exactly the order writeToParcel writes them. Because
 * lastModify is declared outside the primary constructor, it is written last and restored only
 * after the main constructor has run.
 */
package com.example.app_draw_sketch.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One picture, from the server (iconRemote) or from the device (iconLocal). A null id lets Room
 * assign the next row id on insert.
 */
@Keep
@Entity(tableName = "image_database")
data class ImageModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var iconRemote: String? = "",
    var iconLocal: String? = "",
    var imageName: String? = "",
    var categoryName: String? = "",
    var categoryId: Int? = 0,
    var animeAlbumId: Int? = 0,
    var isFavorite: Boolean? = false,
    var isBeautiful: Boolean? = false,
    var isPremium: Boolean? = false,
    var imageSuccessPath: String? = "",
    var download: Int? = 0,
    var difficult: Int? = 0,
    var keyword: String? = "",
    var videoPath: String? = "",
    var progress: FilterProgressState? = FilterProgressState.TODO,
    var sortOrder: Int? = 0
) : Parcelable {
    /**
     * Set to the current time whenever an object is built, including through the parcel
     * constructor. As a body property it takes no part in the data class's equals, hashCode or
     * copy.
     */
    var lastModify: Long = System.currentTimeMillis()

    /** A picture with no remote icon came from the device. */
    val isImageLocal get() = iconRemote.isNullOrBlank()

    /**
     * Painting colour is offered only for server pictures. A null, empty or blank iconRemote marks
     * a device picture.
     */
    val isSupportPaintColor get() = !isImageLocal

    /**
     * Each read matches the kind of the corresponding write. readValue keeps nulls for the boxed
     * numbers and booleans, and readString returns null for a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { FilterProgressState.valueOf(it) },
        parcel.readValue(Int::class.java.classLoader) as Int?
    ) {
        // This must run after the delegation, because the primary constructor has already stamped
        // lastModify with the current time and this line puts back the sent value.
        lastModify = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each boxed value with its type, so null and non-null both round-trip.
        parcel.writeValue(id)
        parcel.writeString(iconRemote)
        parcel.writeString(iconLocal)
        parcel.writeString(imageName)
        parcel.writeString(categoryName)
        parcel.writeValue(categoryId)
        parcel.writeValue(animeAlbumId)
        parcel.writeValue(isFavorite)
        parcel.writeValue(isBeautiful)
        parcel.writeValue(isPremium)
        parcel.writeString(imageSuccessPath)
        parcel.writeValue(download)
        parcel.writeValue(difficult)
        parcel.writeString(keyword)
        parcel.writeString(videoPath)
        // The enum travels as its name, or null when progress is null. The reader turns it back
        // with valueOf, which throws on a name the enum does not have.
        parcel.writeString(progress?.name)
        parcel.writeValue(sortOrder)
        parcel.writeLong(lastModify)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it through the class's static CREATOR field when
     * unparcelling an ImageModel.
     */
    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(parcel)
        }

        /**
         * The array starts filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
