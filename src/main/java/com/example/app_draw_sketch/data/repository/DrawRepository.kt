/*
 * Serves the app's images, albums, anime albums and category filters by joining a local store with
 * a remote service, and keeps in-memory lists of images, albums, search suggestions and filters
 * for callers to read and replace. Most read methods return cold flows that emit loading, collect
 * a local flow through a collector object that writes into a shared Ref holder, then emit success
 * with that holder's value, or record the exception and emit an error. fetchAndSaveImageLocal
 * copies remote albums, images and their album links into the local store in a background job.
 * getImageWithAppendRecommendAlbum mixes recommended albums into an image list, reloading them at
 * most every five minutes.
 */
package com.example.app_draw_sketch.data.repository

import analytics.CrashReporter
import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DrawRepository(
    internal val localRepository: LocalRepositoryImpl,
    internal val remoteRepository: RemoteRepositoryImpl,
    internal val imageMapper: ImageMapper,
    internal val albumMapper: AlbumMapper
) : IRepository {

    /**
     * In-memory lists that callers fill through the setters; they start empty and are replaced
     * whole, never merged.
     */
    private var images: List<ImageModel> = ArrayList()
    private var albums: List<AlbumModel> = ArrayList()
    private var searchRecommendation: List<String> = ArrayList()
    var categoryFilter: List<CategoryFilterModel> = ArrayList()
    /**
     * Set true when a background sync finishes and false whenever an image is updated or inserted.
     */
    private var isLatest: Boolean = false
    /**
     * Milliseconds of the last recommendation reload; 0 makes the first call to
     * getImageWithAppendRecommendAlbum always reload.
     */
    private var lastTimeSyncAlbumRecommend = 0L
    private var albumRecommend: List<AlbumWithImages> = ArrayList()

    /** The server's category filter; it replaces categoryFilter while that holds fewer than the stored count. */
    val categoryFilterFlow
        get() = flow<DataResult<List<CategoryFilterModel>>> {
            // Runs anew on each collection; the collector gets both this repository and this
            // flow's emitter, so it does both the emitting and the updating of categoryFilter.
            remoteRepository.getCategoryFilter()
                .collect(CategoryFilterCollector(this@DrawRepository, this))
        }

    /**
     * Returns the same getter, so each access builds a new cold flow that calls the server again.
     */
    val categoryWithSizeFilter get() = categoryFilterFlow


    /** SYNC TO LOCAL DB **/
    suspend fun fetchAndSaveImageLocal(images: List<ImageResponse>? = null) {
        // The job runs in GlobalScope on the IO dispatcher, so this call returns as soon as it is
        // launched, and failures inside the job do not reach the caller.
        GlobalScope.launch(Dispatchers.IO) {
            // A null argument means fetching every image from the server first.
            val listImages = images ?: remoteRepository.syncAllImage()
            // Albums are written before images so the links below have albums to refer to; loading
            // and error emissions are skipped.
            remoteRepository.getAllAlbum().collect {
                if (it is DataResultSuccess) localRepository.insertData(it.data.map { album -> album.album }, listOf())
            }
            listImages.forEach { imageApi ->
                localRepository.insertNewImage(imageMapper.mapApiToLocal(imageApi))
                // For an image with id 12 and albumIds [3, 5], this builds the links (12, 3) and
                // (12, 5); a null id becomes 0.
                val albumImages = mutableListOf<AlbumImageCrossRef>()
                imageApi.albumIds.forEach { albumId ->
                    albumImages.add(AlbumImageCrossRef(imageApi.id ?: 0, albumId))
                }
                localRepository.insertAlbumImages(albumImages)
            }
            // updateImage and insertNewImage set it back to false.
            isLatest = true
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
        // Reloads only when more than 300000 ms have passed since the last reload.
        if (currentTime - lastTimeSyncAlbumRecommend > 5 * 60 * 1000) {
            albumRecommend = localRepository.getAllAlbumRecommendation()
            lastTimeSyncAlbumRecommend = currentTime
        }
        // toMutableList makes a new list, so shuffling never reorders the caller's list.
        val defaultData: List<ImageModel> =
            if (isShuffle) (images.toMutableList().apply { shuffle() }) else
                images
        // After every distanceItemRecommend images, the next recommended album is inserted and the
        // counter restarts; once the albums run out, j keeps growing and no more are added. With
        // 20 images, 2 albums and a distance of 9, albums follow the 9th and 18th images, giving
        // 22 items. A distance of 0 or less never matches, so no albums are added.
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

    /**
     * These calls pass straight to the remote service and add no caching.
     */
    fun syncHomeTrendingAlbumSort() = remoteRepository.syncHomeTrendingAlbumSort()

    fun syncHomeCategorySort() = remoteRepository.syncHomeCategorySort()

    fun syncHomeAnimeAlbumSort() = remoteRepository.syncHomeAnimeAlbumSort()

    fun getBannerConfigSketch() = remoteRepository.getBannerConfigSketch()

    /**
     * The counts come from the remote service, not the local store.
     */
    override fun countAllAnimeAlbum() = remoteRepository.countAllAnimeAlbum()

    override fun countAllCategory() = remoteRepository.countAllCategory()

    override fun countAllImage() = remoteRepository.countAllImage()


    /**
     * Empty until setSearchRecommendation is called.
     */
    override fun getSearchRecommendation() = searchRecommendation

    /** OPERATORS DATABASE **/
    override fun getAllImage() = flow<DataResult<List<ImageModel>>> {
        emit(DataResultLoading)
        // The holder is shared with the collector, which writes the list it builds into element.
        val result = Ref.ObjectRef<List<ImageModel>>()
        result.element = emptyList()
        try {
            // The flow's own emitter goes to the collector, so the collector emits the success
            // values; this method only emits loading and errors.
            localRepository.getAllImage().collect(AllImageCollector(result, this, this@DrawRepository))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }


    override fun getAllImageByIdAlbum(id: Long) = flow<DataResult<List<ImageModel>>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<List<ImageModel>>()
        result.element = emptyList()
        try {
            localRepository.getAllImageByIdAlbum(id).collect(AllImageByIdAlbumFetchCollector(result, this@DrawRepository, id))
            // Success is emitted only after the local flow completes, with whatever the collector
            // last stored.
            emit(DataResultSuccess(result.element))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }



    /**
     * The local count is updated first; if that throws, the remote call is skipped.
     */
    override suspend fun updateCountImage(imageId: Int) {
        localRepository.updateCountImage(imageId)
        remoteRepository.updateCountImage(imageId = imageId)
    }

    suspend fun getImageFavorite() = localRepository.getImageFavorite()

    suspend fun updateImage(imageModel: ImageModel) {
        // Cleared before the write, so the flag is already false even if the update then fails.
        isLatest = false
        localRepository.updateImage(imageModel)

    }

    suspend fun insertNewImage(imageModel: ImageModel) {
        isLatest = false
        // Inside run, the unqualified insertNewImage resolves to the local store's method, not
        // this class's.
        localRepository.run {
            // Insert new image
            insertNewImage(imageModel)
            // If no album matches the image's category, create the upload album
            this@DrawRepository.albums.find { it.id == imageModel.categoryId } ?: run {
                insertNewAlbum(
                    AlbumModel(9999, "Uploaded")
                )
            }
            insertLastedImageToAlbumUpload()
        }
    }

    override fun getAlbumByType(type: AlbumType, isFetchNew: Boolean?) = albumByTypeFlow(type, isFetchNew)

    override fun getAllAlbum() = flow<DataResult<List<AlbumWithImages>>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<List<AlbumWithImages>>()
        result.element = emptyList()
        try {
            localRepository.getAllAlbum()
                .collect(AllAlbumMappingCollector(result, this@DrawRepository))
            emit(DataResultSuccess(result.element))
        } catch (e: CancellationException) {
            throw e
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

    /**
     * The local query runs only when the flow is collected, and any exception it throws goes to
     * the collector, since nothing here catches it.
     */
    suspend fun getAllAlbumDrawingCompleted() = flow {
        emit(DataResultLoading)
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
        // The collector may set the holder to null, which the success emit turns into an empty
        // list.
        val result = Ref.ObjectRef<List<ImageModel>?>()
        result.element = emptyList()
        try {
            localRepository.getImageTrending()
                .collect(TrendingCollector(result, this@DrawRepository))

            emit(DataResultSuccess(result.element ?: emptyList()))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getAllAlbumById(id: Long) = flow<DataResult<List<AlbumWithImages>>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<List<AlbumWithImages>>()
        result.element = emptyList()
        // Success carries only what the collector stored for this id, or the empty list if it
        // stored nothing.
        try {
            localRepository.getAllAlbumById(id)
                .collect(AllAlbumByIdCollector(result, this@DrawRepository, id))

            emit(DataResultSuccess(result.element))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    suspend fun getImageSuggestByImageId(imageId: Int) = flow<DataResult<List<ImageModel>>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<List<ImageModel>?>()
        result.element = mutableListOf()
        try {
            localRepository.getImageSuggestByImageId(imageId)
                .collect(SuggestImageCollector(result))
            emit(DataResultSuccess(result.element ?: emptyList()))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getAllAnimeAlbum() = flow<DataResult<List<AnimeAlbumModel>>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<List<AnimeAlbumModel>>()
        result.element = emptyList()
        try {
            localRepository.getAllAnimeAlbum()
                .collect(AllAnimeAlbumFetchCollector(result, this@DrawRepository))
            emit(DataResultSuccess(result.element))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getImageByAlbum(album: AlbumModel) = flow<DataResult<AlbumWithImages>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<AlbumWithImages>()
        // Starts with the given album and no images, so if the collector stores nothing, success
        // still carries the album with an empty list.
        result.element = AlbumWithImages(album, arrayListOf())
        try {
            localRepository.getImageByAlbum(album).collect(ImageByAlbumFetchCollector(result, album, this@DrawRepository))
            emit(DataResultSuccess(result.element))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    override fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel) = flow<DataResult<List<ImageModel>>> {
        emit(DataResultLoading)
        val result = Ref.ObjectRef<List<ImageModel>?>()
        result.element = emptyList()
        try {
            localRepository.getImageByAnimeAlbum(animeAlbum)
                .collect(AnimeAlbumCollector(result, this@DrawRepository, animeAlbum))
            emit(DataResultSuccess(result.element ?: emptyList()))

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            emit(DataResultError(e))
        }
    }

    /**
     * Like getAllAlbumDrawingCompleted, this has no try/catch, so a failing query ends the flow
     * with its exception instead of an error result.
     */
    fun getImageByProgress(filterProgressState: FilterProgressState) = flow {
        emit(DataResultLoading)
        val images = localRepository.getImageByProgress(filterProgressState)
        emit(DataResultSuccess(images))
    }
}
