/*
 * Pairs one image row with every album linked to it through AlbumImageCrossRef, giving a
 * Parcelable many-to-many result from Room.
 */
package com.example.app_draw_sketch.data.model

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import kotlinx.parcelize.Parcelize

/**
 * Room matches the image id to imageId in the cross-reference table, then matches each albumId
 * there to an album's id.
 */
@Parcelize
data class ImageWithAlbums(
    @Embedded
    val image: ImageModel,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            AlbumImageCrossRef::class,
            parentColumn = "imageId",
            entityColumn = "albumId"
        )
    )
    val albums: List<AlbumModel>
) : Parcelable
