/*
 * Room database that holds images, anime albums, albums and their album-image links, with one DAO
 * per area.
 */
package com.example.app_draw_sketch.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.app_draw_sketch.data.dao.AlbumDao
import com.example.app_draw_sketch.data.dao.AnimeAlbumDao
import com.example.app_draw_sketch.data.dao.ImageDao
import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel

/**
 * When a file with an older version is opened, Room needs a migration or fallback. exportSchema
 * false means no schema file is written.
 */
@Database(
    entities = [ImageModel::class, AnimeAlbumModel::class, AlbumModel::class, AlbumImageCrossRef::class],
    version = 13,
    exportSchema = false
)
/**
 * DataConverter applies to every entity and DAO in this database.
 */
@TypeConverters(DataConverter::class)
abstract class LocalDatabase: RoomDatabase() {

    abstract fun imageDao(): ImageDao
    abstract fun animeDao(): AnimeAlbumDao

    abstract fun albumDao(): AlbumDao

    companion object {
        const val DATABASE_NAME = "local_database"
    }
}
