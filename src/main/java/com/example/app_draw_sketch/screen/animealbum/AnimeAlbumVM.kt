/*
 * Exposes the album being shown and its filtered image list to the screen as read-only state
 * flows. initAlbum loads the images from the repository and keeps the latest successful result,
 * while changePremiumState unlocks one image and saves it.
 */
package com.example.app_draw_sketch.screen.animealbum

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumModel
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnimeAlbumVM(private val repository: DrawRepository,localRepository: LocalRepositoryImpl,remoteRepository: RemoteRepositoryImpl) : AbstractViewModel() {
    private val _album = MutableStateFlow(AnimeAlbumModel())
    val album = _album.asStateFlow()

    private val _images = MutableStateFlow<List<ImageModel>>(emptyList())
    val images = _images.asStateFlow()


    /**
     * Clears isPremium on the first listed image with the same imageName and on the given model,
     * then saves the model. The list is changed in place and not replaced, so _images emits no new
     * value.
     */
    fun changePremiumState(imageModel: ImageModel) {
        viewModelScope.launch {
            val image = _images.value.firstOrNull { it.imageName == imageModel.imageName }
            image?.isPremium = false
            imageModel.isPremium = false
            repository.updateImage(imageModel)
        }
    }

    fun initAlbum(animeAlbumModel: AnimeAlbumModel) {
        // A null albumId falls back to 0.
        val albumModel = AlbumModel(animeAlbumModel.albumId ?: 0)
        viewModelScope.launch {
            // collectLatest keeps listening, so every later successful emission replaces both
            // album and images. Results that are not successful leave the previous values
            // unchanged.
            repository.getImageByAlbum(albumModel).collectLatest { result ->
                if (result is DataResultSuccess) {
                    _album.value = animeAlbumModel
                    // Only images whose isBeautiful is exactly true are kept, sorted by name. For
                    // example, names c, a, b with b's flag null give a, c.
                    _images.value = result.data.images.filter { it.isBeautiful == true }.sortedBy { it.imageName }

                }
            }

        }
    }
}
