/*
 * Room DAO that inserts, reads, counts, updates and deletes AnimeAlbumModel rows in
 * anime_info_database.
 */
package com.example.app_draw_sketch.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_draw_sketch.data.model.AnimeAlbumModel

@Dao
interface AnimeAlbumDao {
    /**
     * An existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnimeAlbum(animeAlbumModel: AnimeAlbumModel)

    @Query("SELECT * FROM anime_info_database")
    suspend fun getAllAnimeAlbum(): List<AnimeAlbumModel>

    @Query("SELECT COUNT(*) AS anime_album_count FROM anime_info_database")
    suspend fun countAllAnimeAlbum(): Int

    /**
     * Looks up by id and returns null when no row matches.
     */
    @Query("SELECT * FROM anime_info_database WHERE id = :animeAlbumId")
    suspend fun getAnimeAlbumByName(animeAlbumId: Int): AnimeAlbumModel?

    @Update
    suspend fun updateAnimeAlbum(animeAlbumModel: AnimeAlbumModel)

    /**
     * Update and Delete match rows by primary key, and a missing row leaves the table unchanged.
     */
    @Delete
    suspend fun deleteAnimeAlbum(animeAlbumModel: AnimeAlbumModel)
}
