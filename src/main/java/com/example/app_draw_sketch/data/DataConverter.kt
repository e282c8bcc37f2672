/*
 * Lets Room store a List<ImageModel> column as a JSON string through Gson and read it back.
 */
package com.example.app_draw_sketch.data

import androidx.room.TypeConverter
import com.example.app_draw_sketch.data.model.ImageModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DataConverter {

    /**
     * A serialization error is reported to Crashlytics, and the column gets an empty string
     * instead of an exception.
     */
    @TypeConverter
    fun fromListImageModel(imageModels: List<ImageModel>?): String{
        return try {
            val gson = Gson()
            // The TypeToken keeps the element type, so Gson builds ImageModel objects rather than
            // generic maps.
            val type = object : TypeToken<List<ImageModel>>() {}.type
            gson.toJson(imageModels, type)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Any parse exception is passed to FirebaseCrashlytics.getInstance().recordException and yields an empty list.
     */
    @TypeConverter
    fun toListImageModel(jsonString: String): List<ImageModel>{
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<ImageModel>>() {}.type
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }



}
