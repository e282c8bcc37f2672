package com.example.app_draw_sketch.data.repository.remote

import com.example.app_draw_sketch.data.mapper.AlbumMapper
import com.example.app_draw_sketch.data.mapper.ImageMapper
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.api.request.InviteSharingPremiumRequest
import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.model.api.request.UpdateImageCountRequest
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.repository.AlbumType
import com.example.app_draw_sketch.data.repository.IRepository
import com.example.app_draw_sketch.data.retrofit.ApiRetrofit
import dataresult.DataResultError
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Each Flow here is cold and repeats its call on every collect. Most emit DataResultLoading first,
 * then exactly one DataResultSuccess or DataResultError.
 */
class ApiRepositoryImpl(
    private val retrofit: ApiRetrofit,
    private val imageMapper : ImageMapper,
    private val albumMapper : AlbumMapper
) : IRepository {

    /**
     * These lists start empty, and this class never reassigns them.
     */
    override var images: List<ImageModel> = ArrayList()

    override var albums: List<AlbumModel> = ArrayList()

    override var searchRecommendation: List<String> = ArrayList()

    override fun countAllAnimeAlbum(): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            // Only the call runs on Dispatchers.IO. The emit stays outside withContext because a
            // flow may not emit from a different context. A missing amount becomes 0, so a success
            // carrying 0 does not prove the server sent a count.
            val response = withContext(Dispatchers.IO) {
                retrofit.countAllAnimeAlbum()
            }.amount ?: 0

            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun countAllCategory(): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.countAllCategory()
            }
            // The whole response is logged at error level on every successful call.
            Timber.tag("APII").e(response.toString())
            emit(DataResultSuccess(response.amount ?: 0))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun countAllImage(): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.countAllImage()
            }.amount ?: 0

            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getAlbumByType(type: AlbumType, isFetchNew: Boolean?): Flow<Any> = flow {
    }


    override fun getAllAlbum(): Flow<Any> = flow {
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

    override fun getAllAlbumById(id: Long): Flow<Any> = flow {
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
     * The response is emitted as returned, without going through a mapper like the image lists do.
     */
    override fun getAllAnimeAlbum(): Flow<Any> = flow {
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

    override fun getAllImage(): Flow<Any> = flow {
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

    override fun getAllImageByIdAlbum(id: Long): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getAllImageByIdAlbum(id)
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
     * The response is emitted unmapped.
     */
    fun getCategoryFilter(): Flow<Any> = flow {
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
     * Because this function is suspend, callers must already be in a coroutine to get the flow.
     * Nothing runs until it is collected.
     */
    suspend fun getCategoryHome(pagingRequest: PagingRequest): Flow<Any> = flow {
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
     * There is no DataResultLoading here, so the flow emits a single success or error.
     */
    suspend fun getCountSharingPremium(code: String): Flow<Any> = flow {
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getCountSharingPremium(code)
            }
            Timber.d("countSharingPremium: $response")
            emit(DataResultSuccess(response))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getImageByAlbum(album: AlbumModel): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getImageByAlbum(album)
            }
            emit(DataResultSuccess(imageMapper.mapFromListApiToListLocal(response)))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getImageByAnimeAlbum(animeAlbum)
            }
            emit(DataResultSuccess(imageMapper.mapFromListApiToListLocal(response)))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    override fun getImageTrending(): Flow<Any> = flow {
        emit(DataResultLoading)
        try {
            val response = withContext(Dispatchers.IO) {
                retrofit.getImageTrending()
            }
            emit(DataResultSuccess(imageMapper.mapFromListApiToListLocal(response)))
        } catch (e: Exception) {
            emit(DataResultError(e))
        }
    }

    /**
     * Like getCountSharingPremium, this emits only one result and no loading state.
     */
    suspend fun inviteSharingPremium(request: InviteSharingPremiumRequest): Flow<Any> = flow {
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
     * Any failure returns an empty list, so a failed sync looks the same as a server with no
     * images.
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
