package com.example.app_draw_sketch.screen.customcamera

import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the in-app camera: the repository and the image the camera was opened for. */
class CameraVM(val repository: DrawRepository) : AbstractViewModel() {
    val image = MutableStateFlow<ImageModel?>(null)

    fun selectImage(imageModel: ImageModel) {
        image.value = imageModel
    }
}
