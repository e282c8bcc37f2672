/*
 * Loads a category's albums into a state flow and flips image favourites, both on the IO
 * dispatcher in viewModelScope. fetchAlbum keeps only successful results from the repository flow,
 * so other results leave the last list in place.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop

import analytics.CrashReporter
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The albums of one category (the child albums of idCategory) with their images.
 */
class KpopVM(
    val repository: DrawRepository,
    private val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepositoryImpl,
) : AbstractViewModel() {
    /**
     * Starts empty, so collectors see an empty list until the first success.
     */
    private val mutableAlbums = MutableStateFlow<List<AlbumWithImages>>(emptyList())
    @JvmField
    val albums = mutableAlbums.asStateFlow()

    fun fetchAlbum(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // collectLatest keeps following the repository flow, so later emissions replace
                // the list. Each fetchAlbum call launches another collector alongside any earlier
                // one.
                repository.getAllAlbumById(id).collectLatest {
                    if (it is DataResultSuccess) mutableAlbums.value = it.data
                }
            } catch (e: Exception) {
                // An exception ends this collection; it is printed and recorded, and the list
                // keeps its last value.
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    fun changeFavoriteState(model: ImageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            model.isFavorite = !model.isFavorite!!
            repository.updateImage(model)
        }
    }
}
