/*
 * Album record that Room stores in the album_database table and Gson reads through the serialized
 * names, and that is passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.example.app_draw_sketch.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate, an id of 0 lets Room assign a new key on insert; note that the JSON key
 * download fills count.
 */
@Keep
@Entity(tableName = "album_database")
open class AlbumModel(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String = "",
    @SerializedName("parentId")
    @Expose
    var parentId: Int = 0,
    @SerializedName("sortOrder")
    @Expose
    var sortOrder: Int = 0,
    @SerializedName("albumType")
    @Expose
    var albumType: String = "sketch",
    @SerializedName("download")
    @Expose
    var count: Int = 0
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order: id, name, thumbnail, parentId, sortOrder, albumType,
     * count. The !! throws if a null string is read, which cannot come from writeToParcel because
     * those fields are non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeInt(parentId)
        parcel.writeInt(sortOrder)
        parcel.writeString(albumType)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlbumModel> {
        override fun createFromParcel(parcel: Parcel): AlbumModel {
            return AlbumModel(parcel)
        }

        override fun newArray(size: Int): Array<AlbumModel?> {
            return arrayOfNulls(size)
        }
    }
}
