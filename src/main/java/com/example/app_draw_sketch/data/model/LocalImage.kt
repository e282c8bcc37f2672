/*
 * Carries a picked image's uri, path, name and selection flag across Android Parcel boundaries.
 * The parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR uses that constructor to rebuild instances.
 */
package com.example.app_draw_sketch.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class LocalImage() : Parcelable {
	var uri: Uri? = null
	var path: String? = null
	var name: String? = null
	var isSelect: Boolean = false

	constructor(parcel: Parcel) : this() {
		uri = parcel.readParcelable(Uri::class.java.classLoader)
		path = parcel.readString()
		name = parcel.readString()
		// The selection flag is one byte: 1 for true and 0 for false.
		isSelect = parcel.readByte() != 0.toByte()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(uri, flags)
		parcel.writeString(path)
		parcel.writeString(name)
		parcel.writeByte(if (isSelect) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LocalImage> {
		override fun createFromParcel(parcel: Parcel): LocalImage {
			return LocalImage(parcel)
		}

		override fun newArray(size: Int): Array<LocalImage?> {
			return arrayOfNulls(size)
		}
	}
}
