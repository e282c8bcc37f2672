/*
 * Loads device image albums and exposes them as state flows for the picker screen.
 * getImageFromDevice fetches the albums, caches them in albums, and flattens every album's image
 * paths into images. setDataByFolderName rebuilds images from that cache, so it shows nothing
 * until a load has finished. Both paths pass through insertAds, which interleaves ViewAdModel
 * placeholders among the path strings. updateNativeAdAtPosition later swaps a placeholder for the
 * model holding its loaded ad.
 */
package com.example.app_draw_sketch.screen.pickimage

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumImage
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.shared.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PickImageVM(private val drawRepository: DrawRepository) : AbstractViewModel() {

    /**
     * Cached album list; folder filtering reads from this rather than querying the device again.
     */
    private val _albums = MutableStateFlow<List<AlbumImage>>(emptyList())
    val albums = _albums.asStateFlow()

    /**
     * Holds path Strings mixed with ViewAdModel slots, hence List<Any>.
     */
    private val _images = MutableStateFlow<List<Any>>(emptyList())
    val images = _images.asStateFlow()

    private val _loading = MutableStateFlow(false)
    /**
     * Set to false once a device load finishes.
     */
    val loading = _loading.asStateFlow()

    private val _showDialog = MutableStateFlow(false)
    val dialogVisible = _showDialog.asStateFlow()

    fun addImage(
        image: ImageModel,
        onFinish: () -> Unit,
    ) {
        // onFinish runs only after the insert returns; it is skipped if the scope is cancelled or
        // the insert throws.
        viewModelScope.launch {
            drawRepository.insertNewImage(image)
            onFinish()
        }
    }

    fun getImageFromDevice(context: Context) {
        viewModelScope.launch {
            // A null result becomes an empty list, which leads to an empty image list with no ads.
            _albums.value = AppUtils.getAlbumImages(context).orEmpty()
            val value =
                albums.value.fold(mutableListOf<String>()) { acc, albumImage ->
                    acc.addAll(albumImage.localImages?.map { it?.path.orEmpty() }.orEmpty())
                    acc
                }
            val insertedList = insertAds(value)
            _images.value = insertedList
            _loading.value = false
        }
    }

    fun setDataByFolderName(folderName: String) {
        viewModelScope.launch {
            when {
                // This label rebuilds the combined list, matching the result of the initial load.
                folderName == "All your file" -> {
                    val value =
                        albums.value.fold(mutableListOf<String>()) { acc, albumImage ->
                            acc.addAll(albumImage.localImages?.map { it?.path.orEmpty() }.orEmpty())
                            acc
                        }
                    val insertedList = insertAds(value)
                    _images.value = insertedList
                }

                else -> {
                    val value =
                        _albums.value.firstOrNull { albumImage -> albumImage.name == folderName }
                    val images = value?.localImages?.map { it?.path.orEmpty() } ?: listOf<String>()
                    val insertedList = insertAds(images)
                    _images.value = insertedList
                }
            }
        }
    }

    // The ad slot at position takes the model that now carries its loaded view.
    fun updateNativeAdAtPosition(nativeAd: ViewAdModel, position: Int) {
        // Replacement needs a matching index and timeStamp, so a slot from a list rebuilt in the
        // meantime stays unchanged.
        _images.value = _images.value.mapIndexed { index, item ->
            if (index == position && item is ViewAdModel && item.timeStamp == nativeAd.timeStamp) nativeAd else item
        }
    }

    // Inserts an ad item at index 6 and then after every 25 positions.
    private fun insertAds(originalList: List<Any>): MutableList<Any> {
        val mutableList = originalList.toMutableList()
        val n = 25
        var index = 6
        // The index moves through the growing list, so each ad follows 24 originals after the
        // previous one. With 40 paths, ads go in at 6 and 31, and the list ends at 42 items. Lists
        // of six or fewer get no ad.
        while (index < mutableList.size) {
            mutableList.add(index, ViewAdModel())
            index += n
        }
        return mutableList
    }
}
