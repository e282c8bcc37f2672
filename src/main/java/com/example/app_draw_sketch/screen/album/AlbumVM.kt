/*
 * Holds the album screen's data as state flows: recorded video paths from a fixed external-storage
 * folder, image paths from the device album named DrawSketch, and images from the repository's
 * uploaded album. loadData starts three independent coroutines that fill these flows. The other
 * two methods write single images back through the repository. The mutable flows are public and
 * are also written from outside, for example by the click listener.
 */
package com.example.app_draw_sketch.screen.album

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumImage
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.shared.AppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dataresult.DataResultSuccess

class AlbumVM(
    private val repository: DrawRepository
) : AbstractViewModel() {

    /**
     * Holds a mutable list, so changing an element in place does not make the flow emit.
     */
    val _images = MutableStateFlow(mutableListOf<ImageModel>())
    val imagesFlow = _images.asStateFlow()

    val _albums = MutableStateFlow(listOf<AlbumImage>())


    val _allLocalImages = MutableStateFlow(listOf<String>())
    val localImagePathsFlow = _allLocalImages.asStateFlow()

    val _allVideos = MutableStateFlow(listOf<String>())
    val videoPathsFlow = _allVideos.asStateFlow()

    /**
     * Starts on VIDEO until a click listener switches it.
     */
    val _currentState = MutableStateFlow(MyRecordState.VIDEO)
    val recordStateFlow = _currentState.asStateFlow()

    fun loadData(context: Context) {
        viewModelScope.launch {
            val folder = File(
                Environment.getExternalStorageDirectory().absolutePath + "/DCIM/DrawSketch/Video"
            )

            if (folder.exists() && folder.isDirectory) {
                // listFiles returns null on an I/O error, which the safe call below skips.
                val files = folder.listFiles(MediaFileFilter(0))
                // Each pass assigns the same full path list, so the value ends as all matching
                // paths. With no matches the flow keeps its previous value.
                files?.forEach { file ->
                    val paths = files.map { it.absolutePath }
                    _allVideos.value = paths
                }
            }
        }
        // If an exception is thrown after _albums is set, _allLocalImages keeps its old value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val allLocalImage = AppUtils.getAlbumImages(context) ?: listOf()
                _albums.value = allLocalImage
                val currentFamily =
                    _albums.value.firstOrNull { it.name.contains("DrawSketch") }
                val localImagesPaths =
                    currentFamily?.localImages
                        .orEmpty()
                        .map { it?.path.orEmpty() }
                _allLocalImages.value = localImagesPaths
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModelScope.launch {
            // Collection lasts as long as the repository flow and the view model scope.
            val query = repository.getImageByAlbum(AlbumModel(9999, "uploaded"))
            // Collects the results of the uploaded album
            query.collect { r ->
                if (r is DataResultSuccess) {
                    val album = r.data
                    // An empty result is ignored, so earlier images stay shown.
                    if (album.images.isNotEmpty()) {
                        _images.value = album.images.toMutableList()
                    }
                }
            }
        }
    }


    fun changeFavoriteState(imageModel: ImageModel) {
        viewModelScope.launch {
            // Null or false becomes true, and true becomes false.
            imageModel.isFavorite = (imageModel.isFavorite != true)
            // The cached copy with the same name is changed in place, so no new list is emitted.
            _images.value.firstOrNull { it.imageName == imageModel.imageName }?.isFavorite = imageModel.isFavorite
            AnalyticsLogger.logFavorite(imageModel)
            repository.updateImage(imageModel)
        }
    }

    fun updateCountImage(item: ImageModel) {
        viewModelScope.launch {
            if (!item.isImageLocal) {
                // Only non-local images are counted, and a null id is sent as 0.
                repository.updateCountImage(item.id ?: 0)
            }
        }
    }
}
