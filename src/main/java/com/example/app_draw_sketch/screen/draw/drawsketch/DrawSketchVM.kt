/*
 * A view model for a sketch-drawing screen that drives a CameraX preview, records video into the
 * public DCIM folder, captures a still to a file, and keeps the selected image and its drawing
 * progress saved through DrawRepository. State is held in MutableStateFlows, each exposed both
 * read-only and, through getters, as the mutable flow itself, so the screen can set fields such as
 * the recording flag. Every camera method casts cameraUseCase to CameraXCameraUseCase and relies
 * on its fields being set up. startPreview binds the use cases that updateRecordState and
 * captureScreen later use.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.camera.core.Preview
import androidx.camera.video.FileOutputOptions
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import analytics.CrashReporter
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.screen.draw.state.ImageEffectState
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.saveBitmapToFile
import com.example.app_draw_sketch.shared.camera.CameraCallback
import com.example.app_draw_sketch.shared.camera.CameraLifecycleObserver
import com.example.app_draw_sketch.shared.camera.CameraXCameraUseCase
import com.example.app_draw_sketch.shared.camera.ImageCaptureCallback
import dataresult.DataResultSuccess
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import drawstate.ImageEffectState2
import drawstate.RecordState
import drawstate.ZoomOutState

/**
 * The cast in each camera method throws ClassCastException unless cameraUseCase is a
 * CameraXCameraUseCase.
 */
class DrawSketchVM(
    private val context: Context,
    val cameraUseCase: CameraCallback,
    private val drawRepository: DrawRepository
) : AbstractViewModel() {
    /**
     * Duration counts whole seconds ticked by the timer in updateRecordState.
     */
    private val _recordState =
        MutableStateFlow(RecordState(isRecording = false, duration = 0))
    val recordStateFlow = _recordState.asStateFlow()
    private val _selectedImage = MutableStateFlow(ImageModel())
    val selectedImageFlow = _selectedImage.asStateFlow()
    private val _isPremium = MutableStateFlow(false)
    val isPremiumFlow = _isPremium.asStateFlow()
    private val _isProcessing = MutableStateFlow(false)
    val isProcessingFlow = _isProcessing.asStateFlow()
    private val _uiState = MutableStateFlow<ImageEffectState2>(ZoomOutState())
    val uiStateFlow = _uiState.asStateFlow()
    private val _images = MutableStateFlow<List<ImageModel>>(emptyList())
    val imagesFlow = _images.asStateFlow()
    private val _effectState = MutableStateFlow(ImageEffectState.ORIGINAL)
    val effectStateFlow = _effectState.asStateFlow()
    /**
     * Filled once by the banner request started in init.
     */
    private val _bannerConfig = MutableStateFlow<Any?>(null)
    val bannerConfigFlow = _bannerConfig.asStateFlow()
    private val _isVisible = MutableStateFlow(true)
    val isVisibleFlow = _isVisible.asStateFlow()
    /**
     * While this job is active, updateRecordState returns at once, so a second call starts neither
     * a timer nor a recording.
     */
    var timerJob: Job? = null
    var recordJob: Job? = null
    /**
     * Becomes true after the tenth second of the loop in init.
     */
    var isCountdownFinished = false
    /**
     * Cancelled in onCleared.
     */
    private val timeInit: Job?
    private var countdownJob: Job? = null

    init {
        // Counts the seconds on screen; after ten of them the drawn-image counter is increased once.
        timeInit = viewModelScope.launch {
            isCountdownFinished = false
            var count = 0
            while (true) {
                // The count rises before the delay, so the check sees 10 right after the tenth
                // one-second wait.
                count++
                delay(1_000)
                if (count >= 10) {
                    isCountdownFinished = true
                    // If countImageDrawn is null, the safe call leaves it null.
                    AppPreferences.countImageDrawn = AppPreferences.countImageDrawn?.plus(1)
                    // Cancelling does not leave the loop at once. The next pass increments count
                    // and then fails at delay, so the increment above happens only once.
                    this.cancel()
                }
            }
        }
        // Runs alongside the countdown, so the banner does not wait for it.
        viewModelScope.launch {
            _bannerConfig.value = drawRepository.getBannerConfigSketch()
        }
    }

    fun isRecording(): Boolean = _recordState.value.isRecording

    /**
     * These return the mutable flows, so callers can write them; the timer loop, for example, only
     * runs once something sets recordState to recording.
     */
    val uiState get() = _uiState
    val imageEffectState get() = _effectState
    val isVisible get() = _isVisible
    val isPremium get() = _isPremium
    val isProcessing get() = _isProcessing
    val recordState get() = _recordState

    /**
     * Runs in viewModelScope. It sets up the provider, lifecycle owner, surface and observer
     * before the first bind, because bindCamera uses them.
     */
    fun startPreview(lifecycleOwner: LifecycleOwner, provider: Preview.SurfaceProvider) {
        viewModelScope.launch {
            val cameraXUseCase = cameraUseCase as CameraXCameraUseCase
            cameraXUseCase.initCameraProvider()
            cameraXUseCase.lensFacing = 0
            cameraXUseCase.lifecycleOwner = lifecycleOwner
            cameraXUseCase.preview.setSurfaceProvider(provider)
            cameraXUseCase.lifecycleOwner?.lifecycle?.addObserver(CameraLifecycleObserver(cameraXUseCase))
            cameraXUseCase.bindCamera()
            // Switch to the other lens and bind again.
            cameraXUseCase.lensFacing = when (cameraXUseCase.lensFacing) {
                0 -> 1
                1 -> 0
                else -> throw IllegalArgumentException("Invalid lens facing type: ${cameraXUseCase.lensFacing}")
            }
            cameraXUseCase.bindCamera()
        }
    }

    /**
     * The references are cleared after unbinding. If cameraProvider is null, unbindAll is skipped
     * but they are still cleared.
     */
    fun onReleaseCamera() {
        viewModelScope.launch {
            val cameraXUseCase = cameraUseCase as CameraXCameraUseCase
            try {
                cameraXUseCase.cameraProvider?.unbindAll()
                cameraXUseCase.lifecycleOwner = null
                cameraXUseCase.camera = null
                cameraXUseCase.recording = null
                cameraXUseCase.videoCapture = null
            } catch (e: Exception) {
                // Errors while releasing the camera are ignored.
            }
        }
    }

    /**
     * Starts two coroutines: a once-a-second timer driven by the recording flag, and the start of
     * a recording whose events go to RecordingFinalizeConsumer, which is given onConvertComplete.
     */
    fun updateRecordState(onConvertComplete: (String) -> Unit) {
        timerJob?.let {
            if (it.isActive) return
        }
        timerJob = viewModelScope.launch {
            var elapsedTime = 0L
            // The loop only runs if isRecording was already set true elsewhere. The duration is
            // incremented before it is published, so the first value shown is 1. When the loop
            // ends, the state is reset to not recording.
            while (recordStateFlow.value.isRecording) {
                elapsedTime += 1
                _recordState.value = RecordState(isRecording = true, duration = elapsedTime)
                delay(1000)
            }
            _recordState.value = RecordState(isRecording = false, duration = 0)
        }
        // Bắt đầu quay video
        viewModelScope.launch {
            val recordEventListener = RecordingFinalizeConsumer(onConvertComplete)
            val cameraXUseCase = cameraUseCase as CameraXCameraUseCase
            val appContext = cameraXUseCase.appContext
            // The file path is DCIM/DrawSketch/Video/DrawSketch_<MMddyy_HHmmss>.mp4. Any failure
            // while building it is printed and reported to CrashReporter.
            val absolutePath = try {
                val videoDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                        "/DrawSketch/Video"
                )
                if (!videoDir.exists()) {
                    videoDir.mkdirs()
                }
                val time = Calendar.getInstance().time
                // The timestamp has one-second resolution. Two recordings started in the same
                // second get the same name, and the existing file is reused, because createNewFile
                // only runs when the file is missing.
                val timestamp = SimpleDateFormat("MMddyy_HHmmss", Locale.getDefault()).format(time)
                val videoFile = File(videoDir, "DrawSketch_$timestamp.mp4")
                if (!videoFile.exists()) {
                    videoFile.createNewFile()
                }
                videoFile.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
                ""
            }
            val outputOptions = FileOutputOptions.Builder(File(absolutePath)).build()
            // If videoCapture is null, recording becomes null and nothing is recorded, although
            // the timer above still runs.
            cameraXUseCase.recording = cameraXUseCase.videoCapture?.let { videoCapture ->
                val pendingRecording = videoCapture.output.prepareRecording(appContext, outputOptions)
                // Context.mainExecutor exists only from API 28; older versions get the main
                // executor from ContextCompat.
                val mainExecutor = if (Build.VERSION.SDK_INT >= 28) {
                    appContext.mainExecutor
                } else {
                    ContextCompat.getMainExecutor(appContext)
                }
                pendingRecording.start(mainExecutor, recordEventListener)
            }
        }
    }

    /**
     * The cached list entry is changed in place and _images is not reassigned, so imagesFlow emits
     * nothing. Only the repository update persists the change.
     */
    fun changePremiumState(imageModel: ImageModel) {
        viewModelScope.launch {
            _images.value.find { it.imageName == imageModel.imageName }?.isPremium = false
            imageModel.isPremium = false
            drawRepository.updateImage(imageModel)
        }
    }

    fun updateCountImage(imageModel: ImageModel) {
        viewModelScope.launch {
            if (!imageModel.isImageLocal) {
                // Images stored locally are never counted. A null id is sent as 0.
                drawRepository.updateCountImage(imageModel.id ?: 0)
            }
        }
    }

    fun updateImageProgress(filterProgressState: FilterProgressState) {
        viewModelScope.launch {
            // The selected image is changed in place, so selectedImageFlow does not emit; the
            // change only reaches the repository.
            val currentImage = _selectedImage.value
            currentImage.progress = filterProgressState
            drawRepository.updateImage(currentImage)
        }
    }

    /**
     * A null isFreeTest counts as false, so suggestions load only for true. The progress becomes
     * DRAWING unless it is already DONE.
     */
    fun updateImage(imageModel: ImageModel, isFreeTest: Boolean?) {
        viewModelScope.launch {
            _selectedImage.value = imageModel
            if (imageModel.progress != FilterProgressState.DONE) {
                updateImageProgress(FilterProgressState.DRAWING)
            }
            if (isFreeTest != true) return@launch
            // This is a separate coroutine in viewModelScope on the IO dispatcher, so returning
            // from the outer one does not stop it. Each call with isFreeTest true adds another
            // collector that runs until the scope is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                drawRepository.getImageSuggestByImageId(imageModel.id ?: 0).collectLatest { result ->
                    when (result) {
                        is DataResultSuccess -> {
                            // Logs the previous list, before the new data replaces it.
                            Timber.tag("Imagee").e(_images.value.toString())
                            _images.value = result.data
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timeInit?.cancel()
    }

    fun captureScreen(onCaptureComplete: (String?) -> Unit) {
        viewModelScope.launch {
            withTimeout(3000) {
                val cameraXUseCase = cameraUseCase as CameraXCameraUseCase
                cameraXUseCase.imageCapture.takePicture(
                    ContextCompat.getMainExecutor(cameraXUseCase.context),
                    ImageCaptureCallback(cameraXUseCase) { bitmap ->
                        if (bitmap != null) {
                            // The try covers only starting the coroutine; the save itself runs
                            // inside it.
                            try {
                                viewModelScope.launch {
                                    val fileName =
                                        "image_sketch_result_${System.currentTimeMillis()}.jpg"
                                    // The bitmap is written on the IO dispatcher, and the callback
                                    // then gets the returned path back in viewModelScope.
                                    val path = withContext(Dispatchers.IO) { saveBitmapToFile(context, bitmap, fileName) }
                                    onCaptureComplete(path)
                                }
                            } catch (e: Exception) {
                                onCaptureComplete(null)
                            }
                        }
                    }
                )
            }
        }
    }

}
