/*
 * Loads the albums for one album id from DrawRepository and exposes them as StateFlows, together
 * with a flat list of all their images and a loading flag. fetchAlbum replaces any running
 * collection with a new one on the IO dispatcher, and each emission updates the flows.
 * changeFavoriteState flips an image's favourite flag, copies it onto the matching item in images,
 * and saves it through the repository.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon

import androidx.lifecycle.viewModelScope
import analytics.CrashReporter
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import dataresult.DataResultSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import utils.normalizeList

class CartoonVM(val repository: DrawRepository) : AbstractViewModel() {
    /**
     * This is the last requested id. It starts at 0 and is kept when fetchAlbum gets null, so
     * fetchAlbum(null) reloads the same album.
     */
    var albumId: Long = 0
    val images: MutableStateFlow<List<ImageModel>> = MutableStateFlow(listOf())
    private val albums: MutableStateFlow<List<AlbumWithImages>> = MutableStateFlow(listOf())
    val albumsFlow = albums.asStateFlow()
    /**
     * It starts true and becomes false once the first emission arrives.
     */
    private val loading: MutableStateFlow<Boolean?> = MutableStateFlow(true)
    val loadingFlow = loading.asStateFlow()
    private var fetchJob: Job? = null

    fun fetchAlbum(id: Long?) {
        if(id!=null) {
            albumId = id
        }
        // Cancelling first means only one collection writes to the flows.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getAllAlbumById(albumId).collectLatest { it1 ->
                    if (it1 is DataResultSuccess) {
                        albums.value = it1.data
                        // Flatten the images of all albums into one list.
                        val l = ArrayList<ImageModel>()
                        // For example, albums with 2 and 3 images give a 5-image list before
                        // normalizeList.
                        for (item in it1.data) l.addAll(item.images)
                        images.value = l.normalizeList()
                    }
                    // It is cleared after every emission, success or not.
                    loading.value = false
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling by fetchJob or viewModelScope ends the coroutine and
                // is not reported as a crash.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        }

    }

    fun changeFavoriteState(model: ImageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is flipped on the caller's object, which needs isFavorite to be non-null.
            model.isFavorite = !model.isFavorite!!
            val t = images.value
            // Only the matching item is changed in place, so images keeps the same list value.
            t.find { it.id == model.id }?.isFavorite = model.isFavorite
            repository.updateImage(model)
        }
    }
}
