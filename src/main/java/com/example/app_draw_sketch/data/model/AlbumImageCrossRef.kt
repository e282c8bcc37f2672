/*
 * Room join row linking one image to one album, using the pair of ids as a composite primary key,
 * and parcelled as two ints.
 */
package com.example.app_draw_sketch.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

@Entity(primaryKeys = ["imageId", "albumId"])
data class AlbumImageCrossRef(
    val imageId: Int,
    val albumId: Int,
) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them, imageId then albumId; changing the
     * order on one side only would swap the two ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageId)
        parcel.writeInt(albumId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlbumImageCrossRef> {
        override fun createFromParcel(parcel: Parcel): AlbumImageCrossRef {
            return AlbumImageCrossRef(parcel)
        }

        override fun newArray(size: Int): Array<AlbumImageCrossRef?> {
            return arrayOfNulls(size)
        }
    }

}
