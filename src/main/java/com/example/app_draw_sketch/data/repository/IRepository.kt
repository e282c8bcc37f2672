/*
 * Declares the repository's data operations for albums, images, anime albums and counts. Most of
 * them return a Flow of DataResult, which callers collect to get success or failure. The rest are
 * synchronous getters and setters for plain lists of albums, images and search recommendations.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import kotlinx.coroutines.flow.Flow

interface IRepository {
    fun getAllAlbum(): Flow<DataResult<List<AlbumWithImages>>>

    fun getAllAlbumById(id: Long): Flow<DataResult<List<AlbumWithImages>>>

    fun getAllImage(): Flow<DataResult<List<ImageModel>>>

    fun getAllImageByIdAlbum(id: Long): Flow<DataResult<List<ImageModel>>>

    /**
     * isFetchNew defaults to false, but because it is nullable a caller may also pass null.
     */
    fun getAlbumByType(type: AlbumType, isFetchNew: Boolean? = false): Flow<DataResult<List<AlbumWithImages>>>

    fun getImageByAlbum(album: AlbumModel): Flow<DataResult<AlbumWithImages>>

    fun getAllAnimeAlbum(): Flow<DataResult<List<AnimeAlbumModel>>>

    fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel): Flow<DataResult<List<ImageModel>>>

    fun getImageTrending(): Flow<DataResult<List<ImageModel>>>

    /**
     * This one suspends instead of returning a Flow, so it must be called from a coroutine and
     * gives no result back.
     */
    suspend fun updateCountImage(imageId: Int)

    fun countAllAnimeAlbum(): Flow<DataResult<Int>>

    fun countAllImage(): Flow<DataResult<Int>>

    fun countAllCategory(): Flow<DataResult<Int>>

    /**
     * These getter and setter pairs work on plain lists with no DataResult wrapping.
     */
    fun getAlbums(): List<AlbumModel>

    fun setAlbums(albums: List<AlbumModel>)

    fun getImages(): List<ImageModel>

    fun setImages(images: List<ImageModel>)

    fun getSearchRecommendation(): List<String>

    fun setSearchRecommendation(searchRecommendation: List<String>)
}
