package com.example.app_draw_sketch.data.repository

import analytics.CrashReporter
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DrawRepository(
    private val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepositoryImpl,
    private val imageMapper: ImageMapper,
    private val albumMapper: AlbumMapper
) : IRepository {

    private var images: List<ImageModel> = ArrayList()
    private var albums: List<AlbumModel> = ArrayList()
    private var searchRecommendation: List<String> = ArrayList()
    var categoryFilter: List<CategoryFilterModel> = ArrayList()
    private var isLatest: Boolean = false
    private var lastTimeSyncAlbumRecommend = 0L
    private var albumRecommend: List<AlbumWithImages> = ArrayList()

    fun getCategoryFilter() = flow {
        remoteRepository.getCategoryFilter()
            .collect {
                (this@DrawRepository.categoryFilter as ArrayList).apply {
                    // Keeps only categories that are active and have at least one entry in
                    // categoryArr.
                    addAll(it.filter { category ->
                        category.isActive && category.categoryArr.isNotEmpty()
                    })
                }
                // Emits the same list instance that this repository holds, not a copy.
                emit(this@DrawRepository.categoryFilter)
            }
    }


    /** SYNC TO LOCAL DB **/
    suspend fun fetchAndSaveImageLocal(images: List<ImageResponse>? = null) {
        // Runs in GlobalScope on the IO dispatcher, so this function returns before the sync
        // finishes, and cancelling the caller does not stop it.
        GlobalScope.launch(Dispatchers.IO) {
            remoteRepository.getImageAlbumRemoteConfigFlow(images).collect {
                localRepository.run {
                    insertAllAlbum(albums = it.albumArr.map { image ->
                        albumMapper.mapperAlbumRemote2Room(image)
                    })
                    insertAllImage(images = it.imageArr.map { image ->
                        imageMapper.mapperImageRemote2Room(image)

                    })
                    // Set after every collected batch. updateImage and insertNewImage set it back
                    // to false.
                    isLatest = true
                }
            }
        }

    }


    /** GET ALBUM RECOMMEND AND IMAGE SHUFFLE **/
    suspend fun getImageWithAppendRecommendAlbum(
        images: List<ImageModel>, isShuffle: Boolean = true, distanceItemRecommend: Int = 9
    ): List<Any> {
        val parentItems = ArrayList<Any>()
        var j = 0
        var k = 0
        val currentTime = System.currentTimeMillis()
        // Refreshes the recommended albums at most once every 5 minutes (5 * 60 * 1000 = 300000
        // ms). The timestamp starts at 0, so the first call always loads them.
        if (currentTime - lastTimeSyncAlbumRecommend > 5 * 60 * 1000) {
            albumRecommend = localRepository.getAllAlbumRecommendation()
            lastTimeSyncAlbumRecommend = currentTime
        }
        val defaultData: List<ImageModel> =
            if (isShuffle) (images.toMutableList().apply { shuffle() }) else
                images
        // With distanceItemRecommend = 9, 20 images and 2 albums, the result is images 1-9, album
        // 0, images 10-18, album 1, then images 19-20, giving 22 items. Once the albums run out,
        // no more are inserted. A distance of 0 or less never matches j, so no albums are added.
        for (item in defaultData) {
            ++j
            parentItems.add(item)
            if (j == distanceItemRecommend && k < albumRecommend.size) {
                parentItems.add(albumRecommend[k++])
                j = 0
            }
        }
        return parentItems
    }

    suspend fun syncDataRemoteConfig() {
        remoteRepository.syncDataRemoteConfig()
    }

    fun syncHomeTrendingAlbumSort() = remoteRepository.syncHomeTrendingAlbumSort()

    fun syncHomeCategorySort() = remoteRepository.syncHomeCategorySort()

    fun syncHomeAnimeAlbumSort() = remoteRepository.syncHomeAnimeAlbumSort()

    fun getBannerConfigSketch() = remoteRepository.getBannerConfigSketch()

    override fun countAllAnimeAlbum() = remoteRepository.countAllAnimeAlbum()

    override fun countAllCategory() = remoteRepository.countAllCategory()

    override fun countAllImage() = remoteRepository.countAllImage()


    override fun getSearchRecommendation() = searchRecommendation

    /** OPERATORS DATABASE **/
    override fun getAllImage() = flow {
        emit(DataResultLoading)
        var result: List<ImageModel> = emptyList()
        try {
            // Emits a success for every list the local flow produces. The other readers below emit
            // once, with the last list, after their source completes.
            localRepository.getAllImage().collect { images ->
                result = images.map { image -> imageMapper.imageRoomToUI(image) }
                emit(DataResultSuccess(result))
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }


    override fun getAllImageByIdAlbum(id: Long) = flow {
        emit(DataResultLoading)
        var result: List<ImageModel> = emptyList()
        try {
            localRepository.getAllImageByIdAlbum(id).collect { images ->
                result = images.map { image -> imageMapper.imageRoomToUI(image) }
            }
            emit(DataResultSuccess(result))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }



    override suspend fun updateCountImage(imageId: Int) {
        // The local count is updated first; if that call throws, the remote update is not made.
        localRepository.updateCountImage(imageId)
        remoteRepository.updateCountImage(imageId = imageId)
    }

    suspend fun getImageFavorite() = localRepository.getImageFavorite()

    suspend fun updateImage(imageModel: ImageModel) {
        isLatest = false
        localRepository.updateImage(imageModel)

    }

    suspend fun insertNewImage(imageModel: ImageModel) {
        isLatest = false
        localRepository.run {
            // Insert new image
            insertNewImage(imageModel)
            // If no album matches the image's category, create the upload album
            this@DrawRepository.albums.find { it.id == imageModel.categoryId } ?: run {
                insertNewAlbum(
                    AlbumModel(9999, "Uploaded")
                )
            }
            // Runs whether or not the upload album was just created.
            insertLastedImageToAlbumUpload()
        }
    }

    override fun getAlbumByType(type: AlbumType, isFetchNew: Boolean?) = flow {
        emitAll(
            remoteRepository.getAlbumsByType(
                type,
                (if (isFetchNew == true) remoteRepository.countAllAlbum(type.nameAlbum) else 0)
            ).map {
                // Success lists are mapped to the app model, errors keep their cause, and any
                // other state becomes DataResultLoading.
                when (it) {
                    is DataResultSuccess -> DataResultSuccess(it.data.map { albumItem ->
                        albumMapper.albumRemote2Room(
                            albumItem
                        )
                    })

                    is DataResultError -> DataResultError(it.err)
                    else -> DataResultLoading
                }
            }
        )
    }

    override fun getAllAlbum() = flow {
        emit(DataResultLoading)
        var result: List<AlbumModel> = emptyList()
        try {
            localRepository.getAllAlbum()
                .collect {
                    result = it.map { album -> albumMapper.albumRoom2UI(album) }
                }
            emit(DataResultSuccess(result))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getAlbums(): List<AlbumModel> {
        return albums
    }

    override fun setAlbums(albums: List<AlbumModel>) {
        this.albums = albums
    }

    suspend fun getAllAlbumDrawingCompleted() = flow {
        emit(DataResultLoading)
        // There is no try/catch here, so failures reach the collector as exceptions rather than as
        // DataResultError.
        emit(DataResultSuccess(localRepository.getAllAlbumDrawingCompleted()))
    }

    override fun getImages(): List<ImageModel> {
        return images
    }

    override fun setImages(images: List<ImageModel>) {
        this.images = images
    }

    override fun setSearchRecommendation(searchRecommendation: List<String>) {
        this.searchRecommendation = searchRecommendation
    }

    override fun getImageTrending(): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        var result: List<ImageModel> = emptyList()
        try {
            localRepository.getImageTrending()
                .collect {
                    result = it.map { data -> imageMapper.imageRoomToUI(data) }
                }

            emit(DataResultSuccess(result))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getAllAlbumById(id: Long) = flow {
        emit(DataResultLoading)
        var result: List<AlbumModel> = emptyList()
        try {
            localRepository.getAllAlbumById(id)
                .collect { data ->
                    result = data.map { album -> albumMapper.albumRoom2UI(album) }
                }

            emit(DataResultSuccess(result))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    suspend fun getImageSuggestByImageId(imageId: Int) = flow {
        emit(DataResultLoading)
        var result: List<ImageModel> = mutableListOf()
        try {
            localRepository.getImageSuggestByImageId(imageId)
                .collect { images ->
                    result = images
                }
            emit(DataResultSuccess(result))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getAllAnimeAlbum() = flow {
        emit(DataResultLoading)
        var result: List<AnimeAlbumModel> = emptyList()
        try {
            localRepository.getAllAnimeAlbum()
                .collect {
                    result = it.map { animeAlbum -> albumMapper.mapperAnimeAlbumRoom2UI(animeAlbum) }
                }
            emit(DataResultSuccess(result))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getImageByAlbum(album: AlbumModel) = flow {
        emit(DataResultLoading)
        var result: AlbumWithImages?
        try {
            result = localRepository.getImageByAlbum(album)
            // Replaces the album's images in place with their UI form. A null album is still
            // emitted as a success holding null.
            result?.let {
                result.images = it.images.map { image ->
                    imageMapper.imageRoomToUI(image)
                }
            }
            emit(DataResultSuccess(result))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel) = flow {
        emit(DataResultLoading)
        var result: List<ImageModel> = emptyList()
        try {
            localRepository.getImageByAnimeAlbum(animeAlbum)
                .collect {
                    result = it.map { image -> imageMapper.imageRoomToUI(image) }
                }
            emit(DataResultSuccess(result))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    fun getImageByProgress(filterProgressState: FilterProgressState) = flow {
        emit(DataResultLoading)
        // Like getAllAlbumDrawingCompleted, errors here propagate to the collector instead of
        // being wrapped.
        val images = localRepository.getImageByProgress(filterProgressState)
        emit(DataResultSuccess(images))
    }
}
