/*
 * Exposes the API layer's data as coroutine flows and also holds a few in-memory lists and
 * settings decoded from JSON. Most fetch methods emit DataResultLoading, then collect the matching
 * ApiRepositoryImpl flow to completion, keep only the payload of the last DataResultSuccess, and
 * finish with one DataResultSuccess. As a result, an upstream error reaches the collector as a
 * successful empty list. The two image-by-album methods forward every upstream result unchanged.
 * The count methods forward upstream results but end quietly on an exception. The sync and config
 * methods read JSON strings from AppPreferences with Gson; most fall back to an empty or default
 * value when the string cannot be parsed.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.mapper.CategoryFilterMapper
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.api.request.PagingRequest
import com.example.app_draw_sketch.data.model.api.response.ImageResponse
import com.example.app_draw_sketch.data.model.firebase.BannerRefresh
import com.example.app_draw_sketch.data.repository.remote.ApiRepositoryImpl
import com.example.app_draw_sketch.setup.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RemoteRepositoryImpl(
    internal val apiRepository: ApiRepositoryImpl,
    internal val categoryFilterMapper: CategoryFilterMapper,
) : IRepository {

    /**
     * Kept only in memory. None of the fetching flows below write it, so it changes only through
     * setImages.
     */
    private var images: List<ImageModel> = ArrayList()
    private var albums: List<AlbumModel> = ArrayList()
    /**
     * Written by setSearchRecommendation and also replaced by syncDataRemoteConfig from the stored
     * JSON.
     */
    private var searchRecommendation: List<String> = ArrayList()

    override fun getImages() = images
    override fun setImages(images: List<ImageModel>) { this.images = images }
    override fun getAlbums() = albums
    override fun setAlbums(albums: List<AlbumModel>) { this.albums = albums }
    override fun getSearchRecommendation() = searchRecommendation
    override fun setSearchRecommendation(searchRecommendation: List<String>) { this.searchRecommendation = searchRecommendation }

    override fun getAllImage() = flow {
        emit(DataResultLoading)
        var imageModels: List<ImageModel> = emptyList()
        // The upstream flow is collected fully before anything is emitted. If it emits Loading,
        // Success(a), Success(b), the result is b. If it emits only an error, the result is an
        // empty list.
        apiRepository.getAllImage().collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    // A null payload becomes an empty list. toMutableList builds a new list, so
                    // later changes to the upstream list do not affect the emitted one.
                    imageModels = networkResult.data?.toMutableList() ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(imageModels))
    }

    override fun getAllAlbum() = flow {
        emit(DataResultLoading)
        var albumModel: List<AlbumWithImages> = emptyList()
        apiRepository.getAllAlbum().collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    albumModel = networkResult.data?.toMutableList() ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(albumModel))
    }

    override fun getImageTrending() = flow {
        emit(DataResultLoading)
        var imageModel: List<ImageModel> = emptyList()
        apiRepository.getImageTrending().collect{
           when(it) {
               is DataResultSuccess -> {
                   // Unlike the other fetch methods, this keeps the upstream list itself rather
                   // than a copy.
                   imageModel = it.data ?: emptyList()
               }
               else -> {}
           }
        }
        emit(DataResultSuccess(imageModel))
    }

    override fun getImageByAlbum(album: AlbumModel) = flow {
        emit(DataResultLoading)
        // Each upstream result, including errors and any Loading of its own, is re-emitted after
        // this flow's own Loading.
        apiRepository.getImageByAlbum(album).collect { networkResult ->
            emit(networkResult)
        }
    }

    override suspend fun updateCountImage(imageId: Int) {
        apiRepository.updateCountImage(imageId)
    }

    override fun getAllImageByIdAlbum(id: Long) = flow {
        emit(DataResultLoading)
        var imageByAlbum: List<ImageModel> = emptyList()
        apiRepository.getAllImageByIdAlbum(id).collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    imageByAlbum = networkResult.data?.toMutableList() ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(imageByAlbum))
    }

    override fun getAlbumByType(type: AlbumType, isFetchNew: Boolean?) = flow {
        emit(DataResultLoading)
        var albumModel: List<AlbumWithImages> = emptyList()

        // isFetchNew is passed through unchanged, including null.
        apiRepository.getAlbumByType(type, isFetchNew = isFetchNew).collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    albumModel = networkResult.data?.toMutableList() ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(albumModel))
    }

    override fun countAllImage() = flow {
        emit(DataResultLoading)
        // An exception from the API call or from collecting its flow ends this flow with no
        // further emission. The collector is left with the last result it saw, which may be only
        // DataResultLoading.
        try {
            val apiResult = coroutineScope {
                apiRepository.countAllImage()
            }
            emitAll(apiResult)
        } catch (e: Exception) {
        }
    }

    override fun countAllAnimeAlbum() = flow {
        emit(DataResultLoading)
        // Same handling as countAllImage: any exception is dropped after Loading or after partial
        // results.
        try {
            val apiResult = coroutineScope {
                apiRepository.countAllAnimeAlbum()
            }
            emitAll(apiResult)
        } catch (e: Exception) {
        }
    }

    override fun countAllCategory() = flow {
        emit(DataResultLoading)
        // Same handling as countAllImage, applied to the category count.
        try {
            val apiResult = coroutineScope {
                apiRepository.countAllCategory()
            }
            emitAll(apiResult)
        } catch (e: Exception) {
        }
    }

    override fun getImageByAnimeAlbum(animeAlbum: AnimeAlbumModel) = flow {
        emit(DataResultLoading)
        // Forwards every upstream result, as getImageByAlbum does.
        apiRepository.getImageByAnimeAlbum(animeAlbum).collect{ networkResult ->
            emit(networkResult)
        }
    }

    override fun getAllAnimeAlbum() = flow {
        emit(DataResultLoading)
        var albumModel: List<AnimeAlbumModel> = emptyList()

        apiRepository.getAllAnimeAlbum().collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    // Same last-success-wins rule as getAllImage. A null payload or an error-only
                    // upstream gives an empty list.
                    albumModel = networkResult.data?.toMutableList() ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(albumModel))
    }

    override fun getAllAlbumById(id: Long) = flow {
        emit(DataResultLoading)
        var albumModel: List<AlbumWithImages> = emptyList()

        apiRepository.getAllAlbumById(id).collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    // Keeps the last successful payload for this id; otherwise the result is an
                    // empty list.
                    albumModel = networkResult.data?.toMutableList() ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(albumModel))
    }

    suspend fun syncDataRemoteConfig() {
        // Malformed JSON is not caught here, so the Gson exception reaches the caller and the
        // previous list stays in place.
        searchRecommendation = coroutineScope {
            Gson().fromJson<List<String>>(
                AppPreferences.searchRecommendation,
                object : TypeToken<List<String>>() {}.type
            )
        }
    }

    suspend fun syncAllImage(): List<ImageResponse> {
        return apiRepository.syncAllImage()
    }

    fun getCategoryFilter() = flow {
        emit(DataResultLoading)
        // One mapped entry is produced per upstream item, in the same order.
        var listCategory: List<CategoryFilterModel> = emptyList()

        // Same last-success-wins collection as the other fetch methods. Each item is converted by
        // categoryFilterMapper.
        apiRepository.getCategoryFilter().collect { networkResult ->
            when (networkResult) {
                is DataResultSuccess -> {
                    // A null payload gives an empty category list rather than a failure.
                    listCategory = networkResult.data?.map {
                        categoryFilterMapper.mapApiToLocal(it)
                    } ?: emptyList()
                }
                else -> {}
            }
        }
        emit(DataResultSuccess(listCategory))
    }

    /**
     * Returns the API result directly, with no Loading emission and no mapping.
     */
    suspend fun getCategoryHome(pagingRequest: PagingRequest) =
        apiRepository.getCategoryHome(pagingRequest)

    fun syncHomeCategorySort(): List<String> {
        return run {
            val gson = Gson()
            try {
                // Expects a JSON array of strings; for example, ["a","b"] gives listOf("a","b").
                // Any parse exception yields an empty list.
                gson.fromJson(AppPreferences.homeCategorySort, object: TypeToken<List<String>>() {}.type)
            } catch (ex: Exception) {
                emptyList()
            }
        }
    }

    fun syncHomeAnimeAlbumSort(): List<String> {
        return run {
            val gson = Gson()
            try {
                // Same parsing and empty-list fallback as syncHomeCategorySort, reading the anime
                // album order instead.
                gson.fromJson(AppPreferences.homeAnimeAlbumSort, object: TypeToken<List<String>>() {}.type)
            } catch (ex: Exception) {
                emptyList()
            }
        }
    }

    fun syncHomeTrendingAlbumSort(): List<Int> {
        return run {
            val gson = Gson()
            try {
                // The type token makes Gson produce Int elements, so [3,1,2] gives listOf(3, 1,
                // 2). Non-numeric content throws inside the try and gives an empty list.
                gson.fromJson(AppPreferences.homeTrendingAlbumSort, object: TypeToken<List<Int>>() {}.type)
            } catch (ex: Exception) {
                emptyList()
            }
        }
    }

    fun getBannerConfigSketch(): BannerRefresh {
        return run {
            val gson = Gson()
            try {
                // Decodes a single JSON object into BannerRefresh. When parsing fails, a
                // default-constructed BannerRefresh is returned instead.
                gson.fromJson(AppPreferences.bannerSketchRefresh, BannerRefresh::class.java)
            } catch (ex: Exception) {
                BannerRefresh()
            }
        }
    }
}
