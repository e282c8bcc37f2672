/*
 * Serves the app's image, album and anime-album data from three DAOs and also holds three
 * caller-set lists (images, albums, search recommendations) that no DAO call here reads or
 * refills. Most reads are cold flows that emit a loading marker and then one success holding a
 * single DAO result, so each collection queries again. Writes are suspend calls that pass models
 * or album–image cross-refs straight to the DAOs. A few methods build composite album lists in
 * memory, such as the recommendation list and the list of completed drawings grouped by category.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.dao.AlbumDao
import com.example.app_draw_sketch.data.dao.AnimeAlbumDao
import com.example.app_draw_sketch.data.dao.ImageDao
import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.mergeAlbumWithImage
import dataresult.DataResult
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class LocalRepositoryImpl(
    internal val imageDao: ImageDao,
    internal val albumDao: AlbumDao,
    private val animeDao: AnimeAlbumDao
) : IRepository {

    /**
     * Replaced only through setImages. It starts empty and no DAO result is written into it here.
     */
    private var images: List<ImageModel> = arrayListOf()

    private var albums: List<AlbumModel> = arrayListOf()

    private var searchRecommendation: List<String> = arrayListOf()

    override fun getImages() = images
    override fun setImages(images: List<ImageModel>) { this.images = images }
    override fun getAlbums() = albums
    override fun setAlbums(albums: List<AlbumModel>) { this.albums = albums }
    override fun getSearchRecommendation() = searchRecommendation
    override fun setSearchRecommendation(searchRecommendation: List<String>) { this.searchRecommendation = searchRecommendation }

    /**
     * Nothing here catches a DAO exception, so it reaches the collector after the loading marker
     * and no error result is emitted.
     */
    override fun getAllImage(): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(imageDao.getAllImage()))
    }

    suspend fun getImageByName(imageName: String): ImageModel? {
        return imageDao.getImageByName(imageName)
    }

    suspend fun getImageByIconRemote(iconRemote: String): ImageModel? {
        return imageDao.getImageByIconRemote(iconRemote)
    }

    override fun getAllImageByIdAlbum(id: Long): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(albumDao.getAlbumWithImage(id)))
    }

    suspend fun getImageFavorite() = flow<DataResult<List<ImageModel>>> {
        emit(DataResultLoading)
        emit(DataResultSuccess(imageDao.getImageFavorite()))
    }

    override suspend fun updateCountImage(imageId: Int) {
        albumDao.updateCount(imageId)
    }

    override fun countAllImage(): Flow<DataResult<Int>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(imageDao.countAllImage()))
    }

    override fun countAllCategory(): Flow<DataResult<Int>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(albumDao.countAllAlbum()))
    }

    override fun countAllAnimeAlbum(): Flow<DataResult<Int>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(albumDao.countAllAlbum(2)))
    }

    /**
     * coroutineScope returns only after its launched child has finished, so the returned Job is
     * already complete when the caller gets it. The insert itself runs on the IO dispatcher.
     */
    suspend fun insertNewImage(imageModel: ImageModel): Job {
        return coroutineScope {
            launch(Dispatchers.IO) {
                // Only the image row: its album links are written by the caller (the upload album
                // 9999 by DrawRepository.insertNewImage, a synced image's own albums by the sync).
                insertNewImageData(imageModel)
            }
        }
    }

    suspend fun insertAlbumImage(data: ImageModel, albumId: Int) {
        // An image with no id is linked as image 0.
        albumDao.insertAlbumImageCrossRef(AlbumImageCrossRef(data.id ?: 0, albumId))
    }

    suspend fun insertNewAlbum(album: AlbumModel) {
        albumDao.insertAlbum(album)
    }

    suspend fun updateImage(imageModel: ImageModel) {
        // The id lookup happens only when the model has no id and a non-empty remote icon.
        // Otherwise the model is passed to the DAO unchanged.
        if (imageModel.id == null && imageModel.iconRemote?.isNotEmpty() == true) {
            // Look up the stored image by its remote icon to recover its id
            val iconRemote = imageModel.iconRemote
            val imageId = if (iconRemote != null) {
                val image = imageDao.getImageByIconRemote(iconRemote)
                (image as ImageModel).id
            } else {
                null
            }
            imageModel.id = imageId
        }
        imageDao.updateImage(imageModel)
    }

    override fun getImageTrending(): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(imageDao.getImageByAlbum(26)))
    }

    override fun getImageByAlbum(album: AlbumModel): Flow<DataResult<AlbumWithImages>> = flow {
        // Passes this flow's collector to getImageByAlbumFlow, so collectors receive whatever that
        // function emits, in its order.
        getImageByAlbumFlow(album, this)
    }

    override fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        // An anime album with no albumId is queried as album 0.
        emit(DataResultSuccess(imageDao.getImageByAlbum(animeAlbum.albumId ?: 0)))
    }

    override fun getAllAlbumById(id: Long): Flow<DataResult<List<AlbumWithImages>>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(albumDao.getAlbumWithImages(id).mergeAlbumWithImage()))
    }

    /**
     * For each image, the cross-ref is written before the image row, and the album row is written
     * after all images. With an empty image list only the album is inserted. Images without an id
     * are linked as image 0.
     */
    suspend fun insertAlbumImage(data: AlbumWithImages) {
        Timber.d("insertAlbumImage: ${data.album.name}")
        data.images.forEach { imageModel ->
            albumDao.insertAlbumImageCrossRef(AlbumImageCrossRef(imageModel.id ?: 0, data.album.id))
            imageDao.insertImage(imageModel)
        }
        insertNewAlbum(data.album)
    }

    suspend fun insertAlbumImages(data: List<AlbumImageCrossRef>) {
        albumDao.insertAlbumImageCrossRefList(data)
    }

    suspend fun insertNewAnimeAlbum(animeAlbum: AnimeAlbumModel) {
        animeDao.insertAnimeAlbum(animeAlbum)
    }

    override fun getAllAnimeAlbum(): Flow<DataResult<List<AnimeAlbumModel>>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(animeDao.getAllAnimeAlbum()))
    }

    override fun getAllAlbum(): Flow<DataResult<List<AlbumWithImages>>> = flow {
        emit(DataResultLoading)
        emit(DataResultSuccess(albumDao.getAlbumWithImages().mergeAlbumWithImage()))
    }

    override fun getAlbumByType(
        type: AlbumType,
        isFetchNew: Boolean?
    ): Flow<DataResult<List<AlbumWithImages>>> = flow {
        emit(DataResultLoading)
        // The key is lowercased with the root locale, so the same AlbumType always produces the
        // same string whatever the device locale.
        emit(DataResultSuccess(albumDao.getAlbumWithImagesByType(type.name.lowercase(Locale.ROOT))))
    }

    suspend fun getImageByProgress(filterProgressState: FilterProgressState): List<ImageModel> {
        return imageDao.getImageByProgress(filterProgressState)
    }

    suspend fun getAllAlbumRecommendation(): List<AlbumWithImages> {
        // The highest-count albums come first in DAO order. The recommended albums follow in a new
        // random order on each call.
        val listUpload = albumDao.getAlbumWithImagesHighestCount().mergeAlbumWithImage()
        val listCatRe = albumDao.getAlbumWithImagesRecommend(
            listOf(20),
            listOf(2, 6, 20, 69, 102, 56)
        )
        val listRand = listCatRe.mergeAlbumWithImage().shuffled()
        val finalList = arrayListOf<AlbumWithImages>()
        finalList.addAll(listUpload)
        finalList.addAll(listRand)
        return finalList
    }

    suspend fun getAllAlbumDrawingCompleted(): List<AlbumWithImages> {
        // Sorting ascending before grouping matters: groupBy keeps both the first-seen order of
        // keys and each element's order within its group. So groups appear in order of their
        // oldest completed image, and each group runs oldest to newest.
        val listImagesByLastModified =
            imageDao.getImageByProgress(FilterProgressState.DONE).sortedBy { it.lastModify }
        val imagesWithoutCat = arrayListOf<AlbumWithImages>()
        // Images without a category (0) or from the upload album (9999) are grouped as "Upload"
        listImagesByLastModified
            .groupBy { it.categoryId }.forEach { map ->
                imagesWithoutCat.add(
                    AlbumWithImages(
                        AlbumModel(
                            id = if (map.key == 9999 || map.key == 0) {
                                9999
                            } else {
                                // Any group other than 0 or 9999 must have a non-null categoryId,
                                // or this throws.
                                map.key!!
                            },
                            name = if (map.key == 9999 || map.key == 0) {
                                "Upload"
                            } else {
                                // The album name comes from the group's oldest image. It falls
                                // back to an empty string when that image has no categoryName.
                                map.value.first().categoryName ?: ""
                            }
                        ),
                        map.value.toMutableList()
                    )
                )
            }
        return imagesWithoutCat
    }

    suspend fun insertData(
        albums: List<AlbumModel>,
        albumImage: List<AlbumImageCrossRef>
    ) = coroutineScope {
        // The album rows and the cross-refs are written in two concurrent IO coroutines, so their
        // writes can interleave. Neither loop depends on the other having finished.
        val insertAlbums = async(Dispatchers.IO) {
            albums.forEach { album ->
                insertNewAlbum(album)
                Timber.d("done insert album: $album")
            }
        }

        val insertImages = async(Dispatchers.IO) {
            albumImage.forEach { albumImageRefModel ->
                albumDao.insertAlbumImageCrossRef(albumImageRefModel)
                Timber.d("done insert image: $albumImageRefModel")
            }
        }

        // Both awaits keep insertData from returning before every row is written. If either child
        // fails, coroutineScope cancels the other and rethrows the failure.
        insertAlbums.await()
        insertImages.await()
    }

    fun getImageSuggestByImageId(imageId: Int): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        emit(
            DataResultSuccess(
                albumDao.getImageSuggestionByImageId(imageId)
            )
        )
    }

    /**
     * Links the image with the largest id to album 9999. This assumes the most recent insert holds
     * the largest id. With no images, image 0 is linked.
     */
    suspend fun insertLastedImageToAlbumUpload() {
        albumDao.insertAlbumImageCrossRef(
            AlbumImageCrossRef(
                imageId = imageDao.getMaxId() ?: 0,
                albumId = 9999
            )
        )
    }
}
