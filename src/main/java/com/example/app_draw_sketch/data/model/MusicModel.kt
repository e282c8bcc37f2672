/*
 * Describes a music track that is stored as a row in the Room table anime_album_database and
 * passed between Android components as a Parcelable. writeToParcel writes the id, then the three
 * strings, then the two flags and then the play count, and each nullable number or flag gets a
 * presence int in front of it. Creator.createFromParcel reads them back in that same order. Both
 * methods must keep the same order, because Parcel fields carry no names.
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

@Entity(tableName = "anime_album_database")
@Keep
data class MusicModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Expose
    @SerializedName("id")
    var id: Int? = 0,

    val name: String? = "",

    val linkRemote: String? = "",

    val linkLocal: String? = "",

    var isPremium: Boolean? = false,

    var isFavorite: Boolean? = false,

    var countTimePlay: Int? = 0

) : Parcelable {
    class Creator : Parcelable.Creator<MusicModel> {
        // Each nullable value is preceded by a flag; 0 marks null
        override fun createFromParcel(parcel: Parcel): MusicModel {
            return MusicModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                )
        }

        override fun newArray(size: Int): Array<MusicModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, and Android looks up the Parcelable creator by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MusicModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        id.let { if (it == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(it)
        } }
        out.writeString(name)
        out.writeString(linkRemote)
        out.writeString(linkLocal)

        // A flag takes two ints: 1 and then 1 or 0 for its value. A null flag writes a single 0,
        // so false becomes 1, 0.
        isPremium.let { if (it == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } }

        isFavorite.let { if (it == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        }  }

        countTimePlay.let { if (it == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(it)
        } }

    }
}
