package com.example.app_draw_sketch.shared.camera

import android.app.Application
import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * CameraX camera of the sketch screen: one preview, photo and video use case, bound to the
 * lifecycle owner with the lens in lensFacing (CameraSelector.LENS_FACING_FRONT or _BACK).
 */
class CameraXCameraUseCase(application: Application, val context: Context) : CameraCallback {
    val appContext: Context = application
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var lifecycleOwner: LifecycleOwner? = null
    var lensFacing = CameraSelector.LENS_FACING_BACK
    var camera: Camera? = null
    var recording: Recording? = null
    var videoCapture: VideoCapture<Recorder>? = null
    val preview: Preview = Preview.Builder().build()
    val imageCapture: ImageCapture = ImageCapture.Builder().build()

    suspend fun initCameraProvider() {
        cameraProvider = ProcessCameraProvider.awaitInstance(appContext)
    }

    fun bindCamera() {
        val owner = lifecycleOwner ?: return
        val provider = cameraProvider ?: return
        val video = videoCapture ?: VideoCapture.withOutput(Recorder.Builder().build())
        videoCapture = video
        try {
            provider.unbindAll()
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            camera = provider.bindToLifecycle(owner, selector, preview, imageCapture)
            // Video joins the same camera; a camera that can't record still shows and shoots.
            provider.bindToLifecycle(owner, selector, video)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
