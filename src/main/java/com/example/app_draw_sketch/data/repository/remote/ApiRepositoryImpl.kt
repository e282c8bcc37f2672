/*
 * Loads remote data through ApiRetrofit and exposes most of it as cold Flows of DataResult. The
 * typical flow emits DataResultLoading, runs the network call on Dispatchers.IO, then emits
 * DataResultSuccess with the raw or mapped response, or DataResultError if any Exception is
 * thrown. ImageMapper and AlbumMapper turn API responses into local models. The two
 * sharing-premium flows skip the loading emission, and getImageByAlbum hands its collector to
 * emitImagesByAlbum. The class also holds three in-memory lists behind getters and setters, and
 * none of the network methods shown here read or write them.
 */
package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.api.request.InviteSharingPremiumRequest
import com.example.app_draw_sketch.data.model.api.request.ListImageAnimeAlbumRequest
import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.model.api.request.UpdateImageCountRequest
import com.example.app_draw_sketch.data.model.api.response.CategoryFilterResponse
import com.example.app_draw_sketch.data.model.api.response.CategoryHomeResponse
import com.example.app_draw_sketch.data.model.api.response.GetCountSharingPremiumResponse
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.model.api.response.InviteSharingPremiumResponse
import com.example.app_draw_sketch.data.model.api.response.emitImagesByAlbum
import com.example.app_draw_sketch.data.model.api.response.getCountSharingPremiumResponse
import com.example.app_draw_sketch.data.model.api.response.getTrendingImages
import com.example.app_draw_sketch.data.repository.AlbumType
import com.example.app_draw_sketch.data.repository.IRepository
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.Locale
import timber.log.Timber

/**
 * retrofit and imageMapper are internal rather than private, so other code in the same module can
 * reach them; albumMapper stays private to this class.
 */
class ApiRepositoryImpl(
    internal val retrofit: ApiRetrofit,
    internal val imageMapper : ImageMapper,
    private val albumMapper : AlbumMapper
) : IRepository {

    /**
     * Starts empty and lives only in memory; it is lost when this instance is dropped.
     */
    private var images: List<ImageModel> = ArrayList()

    private var albums: List<AlbumModel> = ArrayList()

    private var searchRecommendation: List<String> = ArrayList()

    /**
     * Each getter returns the exact list last passed to its setter, since a setter only reassigns
     * the reference.
     */
    override fun getImages() = images
    override fun setImages(images: List<ImageModel>) { this.images = images }
    override fun getAlbums() = albums
    override fun setAlbums(albums: List<AlbumModel>) { this.albums = albums }
    override fun getSearchRecommendation() = searchRecommendation
    override fun setSearchRecommendation(searchRecommendation: List<String>) { this.searchRecommendation = searchRecommendation }

    /**
     * The flow is cold, so the count request is sent again on every collection. A null amount
     * becomes 0, so a success of 0 can mean either an empty server or a missing field.
     */
    override fun countAllAnimeAlbum(): Flow<DataResult<Int>> = flow {
        emit(DataResultLoading)
        try {
            // Only the call is moved to Dispatchers.IO; emit stays outside withContext, because
            // emitting from another context inside flow {} breaks the flow's context rule and
            // throws IllegalStateException.
            val response = withContext(Dispatchers.IO) {
                retrofit.countAnimeAlbums()
            }.amount ?: 0

            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun countAllCategory(): Flow<DataResult<Int>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.countCategories()
            }
            // The whole response is logged at error priority on every successful call, before the
            // amount is read.
            Timber.tag("APII").e(response.toString())
            emit(DataResultSuccess(response.amount ?: 0))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun countAllImage(): Flow<DataResult<Int>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.countImages()
            }.amount ?: 0

            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * The server has no per-type list: every album is fetched and those of the given type kept.
     */
    override fun getAlbumByType(type: AlbumType, isFetchNew: Boolean?): Flow<DataResult<List<AlbumWithImages>>> = flow {
        // isFetchNew is not read here; every call goes to the network.
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAllAlbum()
            }
            // AlbumType.All keeps every album. Any other type matches when albumType equals the
            // constant's name lowercased with Locale.ROOT, e.g. a constant named ABC matches only
            // "abc". Locale.ROOT keeps that match from depending on the device's language rules.
            emit(
                DataResultSuccess(
                    response.filter { type == AlbumType.All || it.albumType == type.name.lowercase(Locale.ROOT) }
                        .map { albumMapper.mapToAlbumImage(it) }
                )
            )
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }


    /**
     * Gives the same result as getAlbumByType with AlbumType.All, without the filter pass.
     */
    override fun getAllAlbum(): Flow<DataResult<List<AlbumWithImages>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAllAlbum()
            }
            emit(
                DataResultSuccess(
                    response.map { albumMapper.mapToAlbumImage(it) }
                )
            )
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * Unlike the two album methods above, the whole response list is converted in one call to
     * mapFromListApiToListLocal rather than element by element.
     */
    override fun getAllAlbumById(id: Long): Flow<DataResult<List<AlbumWithImages>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAllAlbumById(id)
            }
            emit(
                DataResultSuccess(
                    albumMapper.mapFromListApiToListLocal(response)
                )
            )
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * The response is emitted without any mapping, so the API call must already return
     * AnimeAlbumModel objects.
     */
    override fun getAllAnimeAlbum(): Flow<DataResult<List<AnimeAlbumModel>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAllAnimeAlbum()
            }
            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getAllImage(): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAllImage()
            }
            emit(
                DataResultSuccess(
                    imageMapper.mapFromListApiToListLocal(response)
                )
            )
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * The id is passed to getAlbumImageById, and the images that come back are mapped to local
     * ImageModel objects.
     */
    override fun getAllImageByIdAlbum(id: Long): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAlbumImageById(id)
            }
            emit(
                DataResultSuccess(
                    imageMapper.mapFromListApiToListLocal(response)
                )
            )
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * Not part of IRepository, so callers need the concrete ApiRepositoryImpl type to use it; the
     * same holds for getCategoryHome, getCountSharingPremium, inviteSharingPremium and
     * syncAllImage.
     */
    fun getCategoryFilter(): Flow<DataResult<List<CategoryFilterResponse>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getCategoryFilter()
            }
            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * pagingRequest is captured by the flow and sent only when the flow is collected, once per
     * collection.
     */
    suspend fun getCategoryHome(pagingRequest: PagingRequest): Flow<DataResult<CategoryHomeResponse>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getCategoryHome(pagingRequest)
            }
            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * No loading state is emitted, so a collector receives exactly one value: a success or an
     * error. The request goes through getCountSharingPremiumResponse(code) rather than straight
     * through retrofit.
     */
    suspend fun getCountSharingPremium(code: String): Flow<DataResult<GetCountSharingPremiumResponse>> = flow {
        try {
            val response = withContext(Dispatchers.IO) {
                getCountSharingPremiumResponse(code)
            }
            Timber.d("countSharingPremium: $response")
            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getImageByAlbum(album: AlbumModel): Flow<DataResult<AlbumWithImages>> = flow {
        // The FlowCollector itself is passed on, so everything this flow emits, including any
        // loading or error states, comes from emitImagesByAlbum.
        emitImagesByAlbum(album, this)
    }

    override fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                // Only the anime album's id is sent, wrapped in a ListImageAnimeAlbumRequest.
                retrofit.getImageByAnimeAlbum(ListImageAnimeAlbumRequest(animeAlbum.id))
            }
            emit(DataResultSuccess(imageMapper.mapFromListApiToListLocal(response)))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getImageTrending(): Flow<DataResult<List<ImageModel>>> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                // The trending list comes from getTrendingImages, and its result is then mapped
                // the same way as the other image lists.
                getTrendingImages()
            }
            emit(DataResultSuccess(imageMapper.mapFromListApiToListLocal(response)))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * Like getCountSharingPremium, this emits no loading state, only one success or one error.
     */
    suspend fun inviteSharingPremium(request: InviteSharingPremiumRequest): Flow<DataResult<InviteSharingPremiumResponse>> = flow {
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.inviteSharingPremium(request)
            }
            emit(DataResultSuccess(response))

        } catch(e: Exception) {
            emit(DataResultError(e))
        }
    }


    /**
     * Returns raw ImageResponse objects with no mapping. Any failure gives an empty list, so the
     * caller cannot tell a failed request from a server with no images.
     */
    suspend fun syncAllImage(): List<ImageResponse> {
        return try {
            withContext(Dispatchers.IO) {
                retrofit.getAllImage()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Suspends until the request finishes and returns nothing, so the caller never learns whether
     * the count was updated.
     */
    override suspend fun updateCountImage(imageId: Int) {
        try {
            withContext(Dispatchers.IO) {
                retrofit.updateCountImage(UpdateImageCountRequest(imageId))
            }
        } catch (e: Exception) {
            // A failed count update is ignored.
        }
    }
}
