/*
 * Room DAO for image_database that inserts, updates and deletes ImageModel rows. It reads them by
 * favorite flag, progress, name, remote icon or album link, and it also gets the highest id.
 */
package com.example.app_draw_sketch.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel

@Dao
interface ImageDao {
    /**
     * Returns the new row id, or -1 when IGNORE skipped a conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertImage(imageModel: ImageModel) : Long

    @Update
    suspend fun updateImage(imageModel: ImageModel)

    /**
     * Returns only rows with isFavorite set to 1, ordered by sortOrder.
     */
    @Query("SELECT * FROM image_database WHERE isFavorite = 1 ORDER BY image_database.sortOrder ")
    suspend fun getImageFavorite(): List<ImageModel>

    @Query("SELECT * FROM image_database")
    suspend fun getAllImage(): List<ImageModel>

    /**
     * Takes the progress as a raw String and returns rows unordered. getImageByProgress takes
     * FilterProgressState instead and sorts by sortOrder.
     */
    @Query("SELECT * FROM image_database WHERE progress = :filterProgressState")
    suspend fun getAllImageByProgress(filterProgressState: String): List<ImageModel>

    /**
     * Returns null when nothing matches, and the first row when several do.
     */
    @Query("SELECT * FROM image_database WHERE imageName = :imageName")
    suspend fun getImageByName(imageName: String): ImageModel?

    @Query("SELECT * FROM image_database WHERE iconRemote = :iconRemote")
    suspend fun getImageByIconRemote(iconRemote: String): ImageModel?

    @Query("SELECT COUNT(*) AS image_count FROM image_database")
    suspend fun countAllImage(): Int

    @Query("SELECT * FROM image_database WHERE progress = :filterProgressState ORDER BY image_database.sortOrder")
    suspend fun getImageByProgress(filterProgressState: FilterProgressState): List<ImageModel>

    @Delete
    suspend fun deleteImage(imageModel: ImageModel)

    /**
     * Uses the same link as AlbumDao.getAlbumWithImage, with the album filter inside the join and
     * the results sorted by sortOrder.
     */
    @Query("SELECT * FROM image_database INNER JOIN albumimagecrossref ON image_database.id = albumimagecrossref.imageId AND albumimagecrossref.albumId = :albumId ORDER BY image_database.sortOrder")
    suspend fun getImageByAlbum(albumId: Int): List<ImageModel>

    @Query("SELECT MAX(id) FROM image_database")
    suspend fun getMaxId(): Int

}
