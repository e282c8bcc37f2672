/*
 * Holds the drawing screen's state for one image as read-only StateFlows: the selected ImageModel,
 * its suggestions, torch status and a ten-second timer flag. setImage is the entry point: it
 * stores the image, marks an unfinished one as DRAWING through the repository and restarts the
 * suggestions collector. downloadImage saves the remote bitmap through Glide only when no local
 * copy exists. Later progress or count changes are persisted on viewModelScope.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import android.content.Context
import android.hardware.camera2.CameraManager
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState
import com.example.app_draw_sketch.shared.BitmapDownloadTarget
import com.example.app_draw_sketch.shared.camera.CameraContextHolder
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import drawstate.ImageEffectState2
import drawstate.ZoomOutState

class DrawPaperVM(
    private val context: Context,
    private val flash: CameraContextHolder,
    private val repository: DrawRepository
): AbstractViewModel(){
    private val _imageModel = MutableStateFlow(ImageModel())
    val imageModel =  _imageModel.asStateFlow()

    private val _saving = MutableStateFlow(false)
    val saving =  _saving.asStateFlow()
    var limitSeconds  = false
    private val _download = MutableStateFlow<ImageEffectState2>(ZoomOutState())
    val download =  _download.asStateFlow()
    private val _isFlashAvailable = MutableStateFlow(true)
    val isFlashAvailable =  _isFlashAvailable.asStateFlow()
    private val _isTorchOn = MutableStateFlow(false)
    val isTorchOn =  _isTorchOn.asStateFlow()
    private val _effect = MutableStateFlow(ImageEffectState.ORIGINAL)
    val effect =  _effect.asStateFlow()
    /**
     * These getters return the mutable flows themselves, so callers can write effect, flash
     * availability, saving and download state directly.
     */
    val effectState get() = _effect
    val isFlashAvailableState get() = _isFlashAvailable
    val isSavingState get() = _saving
    val downloadState get() = _download
    val imageModelFlow get() = imageModel
    /**
     * Being a getter, it reads suggestions, declared further down, only when accessed rather than
     * during construction.
     */
    val suggestionsFlow get() = suggestions
    val isTorchOnFlow get() = isTorchOn

    // Sets limitSeconds once ten seconds have passed, then stops itself
    val progressJob = viewModelScope.launch {
        limitSeconds = false
        var time = 0
        while (true) {
            time++
            delay(1000)
            // time rises before each one-second delay, so the tenth pass sets the flag after about
            // ten seconds; the loop then runs once more and ends when the next delay sees the
            // cancellation.
            if (time >= 10) {
                limitSeconds = true
                cancel()
            }
        }
    }

    private val _suggestions = MutableStateFlow<List<ImageModel>>(emptyList())
    val suggestions = _suggestions.asStateFlow()
    private var suggestionsJob: Job? = null

    suspend fun downloadImage() {
        try {
            // Any non-empty local path skips the download; null or empty goes on.
            if (!imageModel.value.iconLocal.isNullOrEmpty()) return
            // A missing remote URL is passed to Glide as an empty string.
            val url = imageModel.value.iconRemote ?: ""
            val imageFileName = "Image_${System.currentTimeMillis()}.jpg"

            // Suspends until BitmapDownloadTarget resumes cont.
            suspendCoroutine<Unit> { cont ->
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(
                        BitmapDownloadTarget(
                            viewModelScope,
                            {
                                // Writes the received value into the current model object in
                                // place, so imageModel emits nothing new.
                                imageModel.value.iconLocal = it
                            },
                            context,
                            imageFileName,
                            cont
                        )
                    )
            }
        } catch (exception: Exception) {
            // Any exception thrown here ends with a short toast instead of propagating to the
            // caller.
            Toast.makeText(
                context,
                "Saving image failed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun toggleTorch() {
        // The flow flips before the camera call, and a failing setTorchMode only prints the trace,
        // so the flipped value stays.
        _isTorchOn.value = !_isTorchOn.value
        val torchOn = _isTorchOn.value
        val cameraManager =
            flash.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Always uses the first id in cameraIdList; this lookup is outside the try.
        val cameraId = cameraManager.cameraIdList[0]

        try {
            cameraManager.setTorchMode(cameraId, torchOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setImage(image: ImageModel) {
        _imageModel.value = image

        // Every state other than DONE is set to DRAWING on the stored object and saved.
        if (image.progress != FilterProgressState.DONE) {
            viewModelScope.launch {

                _imageModel.value.apply {
                    progress = FilterProgressState.DRAWING
                }
                repository.updateImage(_imageModel.value)
            }
        }

        // Each call cancels the previous collector and starts a new one that keeps running until the
        // next call or until viewModelScope is cleared. A null id queries with 0.
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getImageSuggestByImageId(image.id ?: 0)
                .collectLatest { dataResult ->
                    when (dataResult) {
                        is DataResultSuccess -> _suggestions.value = dataResult.data
                        else -> Unit
                    }
                }
        }
    }

    fun updateImageProgress(filterProgressState: FilterProgressState) {
        viewModelScope.launch {
            // Mutates the current model in place, so imageModel emits nothing, then persists it.
            _imageModel.value.progress = filterProgressState
            repository.updateImage(_imageModel.value)
        }
    }

    fun updateCountImage(selected: ImageModel) {
        viewModelScope.launch {
            // Only remote images bump the count, with a null id sent as 0.
            if (!selected.isImageLocal) {
                repository.updateCountImage(selected.id ?: 0)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ten-second timer if it is still running.
        progressJob.cancel()
    }
}
