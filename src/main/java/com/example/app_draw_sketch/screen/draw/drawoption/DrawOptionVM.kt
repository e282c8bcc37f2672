/*
 * Holds the draw options screen state as two state flows: the selected image, and the shown list,
 * which may hold entries other than ImageModel. The mutable backing flows are public, so the
 * extension functions in this package can write to them.
 */
package com.example.app_draw_sketch.screen.draw.drawoption

import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DrawOptionVM(
    val repository: DrawRepository,
    localRepository: LocalRepositoryImpl
) : AbstractViewModel() {

    val _image = MutableStateFlow(ImageModel())
    val image = _image.asStateFlow()


    // Also updated by the suspend helpers of this screen.
    val _imageList = MutableStateFlow<List<Any>>(emptyList())
    val imageList = _imageList.asStateFlow()

}
