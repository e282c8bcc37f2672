/*
 * Room result pairing an embedded album with its images, joined through AlbumImageCrossRef rows
 * whose albumId equals the album id and whose imageId equals an image id. It parcels itself as the
 * album, then an image count, then each image written inline.
 */
package com.example.app_draw_sketch.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class AlbumWithImages(
    @Embedded val album: AlbumModel,
    @Relation(
        entityColumn = "id",
        parentColumn = "id",
        associateBy = Junction(AlbumImageCrossRef::class, parentColumn = "albumId", entityColumn = "imageId")
    )
    val images: MutableList<ImageModel>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<AlbumModel>(AlbumWithImages::class.java.classLoader)!!,
        parcel.let {
            val size = it.readInt()
            ArrayList<ImageModel>(size).apply {
                for (i in 0 until size) this.add(ImageModel.createFromParcel(it))
            }
        }
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(album, flags)
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Cover image: the first image's iconRemote, or the album thumbnail when there are no images
     * or that iconRemote is null.
     */
    val imageRecommend get() = images.firstOrNull()?.iconRemote ?: album.thumbnail

    companion object CREATOR : Parcelable.Creator<AlbumWithImages> {
        override fun createFromParcel(parcel: Parcel): AlbumWithImages {
            return AlbumWithImages(parcel)
        }

        override fun newArray(size: Int): Array<AlbumWithImages?> {
            return arrayOfNulls(size)
        }
    }

}
