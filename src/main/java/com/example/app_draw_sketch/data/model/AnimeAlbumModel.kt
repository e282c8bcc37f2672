/*
 * Describes an anime album as a Room row in table anime_info_database and as a Gson-mapped JSON
 * object, and it can travel in Bundles as a Parcelable. Every field is nullable with a default, so
 * Gson leaves a default in place when a JSON key is missing.
 */
package com.example.app_draw_sketch.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "anime_info_database")
data class AnimeAlbumModel(
    @Expose
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = 0,
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String? = "",

    @Expose
    @SerializedName("thumbnailAlbum")
    val thumbnailAlbum: String? = "",

    @Expose
    @SerializedName("sortOrder")
    val sortOrder: Int? = 0,

    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("characterNumber")
    val characterNumber: Int? = 0,
    val progress: Int? = 0,

    @Expose
    @SerializedName("albumId")
    val albumId: Int? = 0,

    ) : Parcelable
