/*
 * Room DAO for albums and their links to images in albumimagecrossref. The join queries return one
 * AlbumWithImagesQuery row per album-image pair, with album columns renamed ab* so they do not
 * clash with image_database columns. updateCount raises the count of each album that holds a given
 * image, and getAlbumWithImagesHighestCount reads that count to choose albums at 5 or more.
 */
package com.example.app_draw_sketch.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AlbumWithImagesQuery
import com.example.app_draw_sketch.data.model.ImageModel

@Dao
interface AlbumDao {

    /**
     * If an album with the same key exists, the stored row is kept unchanged and nothing is
     * thrown.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAlbum(album: AlbumModel)

    /**
     * A conflicting link row is deleted and inserted again rather than kept twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbumImageCrossRef(crossRef: AlbumImageCrossRef)


    /**
     * Returns 0 when no album has albumId; the overload with no argument counts every album.
     */
    @Query("SELECT COUNT(*) AS category_count FROM album_database where id = :albumId")
    suspend fun countAllAlbum(albumId: Long): Int

    @Query("SELECT COUNT(*) AS category_count FROM album_database")
    suspend fun countAllAlbum(): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertImage(image: ImageModel)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbumImageCrossRefList(crossRefList: List<AlbumImageCrossRef>)

    /**
     * The inner join returns only images linked to albumId, with no ORDER BY.
     */
    @Query("SELECT * FROM image_database INNER JOIN albumimagecrossref ON image_database.id = albumimagecrossref.imageId WHERE albumimagecrossref.albumId = :albumId")
    @Transaction
    suspend fun getAlbumWithImage(albumId: Long): List<ImageModel>


    /**
     * The second join is inner, so an album with no linked image yields no rows. Rows sort by
     * album sortOrder, then image sortOrder.
     */
    @Query("SELECT album.id as abId, album.thumbnail as abThumbnail,album.name as abName, album.parentId as abParentId,  album.sortOrder as abSortOrder, album.albumType as abAlbumType,  image_database.* FROM album_database as album LEFT JOIN albumimagecrossref ON album.id = albumimagecrossref.albumId JOIN image_database ON albumimagecrossref.imageId = image_database.id ORDER BY abSortOrder, image_database.sortOrder")
    @Transaction
    suspend fun getAlbumWithImages(): List<AlbumWithImagesQuery>



    /**
     * Filters on parentId, so it returns albums whose parent is albumId and not that album itself.
     */
    @Query("SELECT \n  album.id as abId, \n  album.thumbnail as abThumbnail, \n  album.name as abName, \n  album.parentId as abParentId, \n  album.sortOrder as abSortOrder, \n  album.albumType as abAlbumType, \n  image_database.* \nFROM \n  album_database as album \n  LEFT JOIN albumimagecrossref ON album.id = albumimagecrossref.albumId \n  JOIN image_database ON albumimagecrossref.imageId = image_database.id \nWhere\n    album.parentId = :albumId\nORDER BY \n  abSortOrder, \n  image_database.sortOrder\n")
    @Transaction
    suspend fun getAlbumWithImages(albumId: Long): List<AlbumWithImagesQuery>


    /**
     * An album with count 4 is left out and one with count 5 is kept. Higher counts come first,
     * and ties fall back to sortOrder.
     */
    @Query("SELECT \n  album.id as abId, \n  album.thumbnail as abThumbnail, \n  album.name as abName, \n  album.parentId as abParentId, \n  album.sortOrder as abSortOrder, \n  album.albumType as abAlbumType, \n  image_database.* \nFROM \n  album_database as album \n  LEFT JOIN albumimagecrossref ON album.id = albumimagecrossref.albumId \n  JOIN image_database ON albumimagecrossref.imageId = image_database.id \nWhere\n    album.count >= 5 \nORDER BY \n  count desc , \n  abSortOrder, \n  image_database.sortOrder\n")
    @Transaction
    suspend fun getAlbumWithImagesHighestCount(): List<AlbumWithImagesQuery>

    @Query(
        "SELECT \n  album.id as abId, \n  album.thumbnail as abThumbnail, \n  album.name as abName, \n  album.parentId as abParentId, \n  album.sortOrder as abSortOrder, \n  album.albumType as abAlbumType, \n  image_database.* \nFROM \n  album_database as album \n  LEFT JOIN albumimagecrossref ON album.id = albumimagecrossref.albumId \n  JOIN image_database ON albumimagecrossref.imageId = image_database.id \nWhere\n    album.parentId in (:parentIds) OR\n    album.id in (:albumIds) \nORDER BY \n  abSortOrder, \n  image_database.sortOrder\n"
    )
    /**
     * An album matches when its parent is in parentIds or its own id is in albumIds; matching both
     * still gives one row per image.
     */
    @Transaction
    suspend fun getAlbumWithImagesRecommend(albumIds: List<Long>, parentIds: List<Long>): List<AlbumWithImagesQuery>


    /**
     * Returns albums of this type that have at least one image, once per linked image, because
     * there is no DISTINCT or GROUP BY.
     */
    @Query("SELECT album_database.* FROM album_database JOIN albumimagecrossref ON album_database.id = albumimagecrossref.albumId JOIN image_database ON albumimagecrossref.imageId = image_database.id WHERE album_database.albumType=:type ")
    @Transaction
    suspend fun getAlbumWithImagesByType(type: String): List<AlbumWithImages>

    @Query("SELECT * FROM album_database")
    @Transaction
    suspend fun getAllAlbums(): List<AlbumModel>


    /**
     * The subquery finds every album holding imageId, and the outer join returns each image in
     * those albums, including imageId. If images 7 and 9 share albums 1 and 2, group by id returns
     * 9 once.
     */
    @Query("select * FROM image_database INNER JOIN AlbumImageCrossRef ON AlbumImageCrossRef.albumId in (Select albumId from AlbumImageCrossRef where imageId = :imageId) AND AlbumImageCrossRef.imageId = id group by id")
    @Transaction
    suspend fun getImageSuggestionByImageId(imageId: Int): List<ImageModel>

    /**
     * An image linked to 3 albums raises 3 counts by 1 each; an image with no links changes
     * nothing.
     */
    @Query("UPDATE album_database SET count = count +1 where id in (Select  albumId from AlbumImageCrossRef WHERE imageId = :imageId)")
    @Transaction
    suspend fun updateCount(imageId: Int)
}
