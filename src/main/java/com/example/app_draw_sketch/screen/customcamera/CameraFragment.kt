/*
 * A CameraX capture screen: it binds a preview and an ImageCapture to the fragment's lifecycle,
 * and the shutter saves a JPEG either through MediaStore or into a DCIM folder owned by the app.
 * startCamera replaces the shared camera and imageCapture fields each time it binds, so the
 * shutter, flash and lens-switch handlers act on whichever binding is current. The mode tabs write
 * AppUtils.version (1 single, 0 card, 2 batch), which is global state, and onBindingCreated reads
 * it to restore the batch layout when the screen is recreated. The close, switch-camera and flash
 * clicks send an analytics event and also log a message to Timber and the crash reporter on an IO
 * coroutine.
 */
package com.example.app_draw_sketch.screen.customcamera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.content.ContentValues
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ardrawing.sketch.anime.paint.R
import com.bumptech.glide.RequestManager
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.FragmentCameraBinding
import com.example.app_draw_sketch.extension.ScaleTouchListener
import com.example.app_draw_sketch.extension.setDebouncedClickListener
import com.example.app_draw_sketch.shared.AppUtils
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.extension.launchInScope
import analytics.CrashReporter
import app.tracking.Analytics
import timber.log.Timber
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment : CameraBaseFragment<FragmentCameraBinding, CameraVM, MainVM>() {

    /**
     * The inflate function reference is built once, so the bindingInflater getter returns the same
     * reference on every call.
     */
    private val bindingInflaterLazy = lazy {
        FragmentCameraBinding::inflate
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCameraBinding
        get() = bindingInflaterLazy.value

    /**
     * mainVM is shared with the host activity, while cameraVM lives only as long as this fragment.
     */
    private val mainVM: MainVM by activityViewModels()
    private val cameraVM: CameraVM by viewModels()
    /**
     * imageCapture stays null until the first startCamera listener has run, and the shutter
     * handler returns early while it is null, so taps before the provider is ready do nothing.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService? = null
    private var camera: Camera? = null
    /**
     * torchOn holds the state the fragment last asked for and is not read back from the camera; it
     * flips on every flash tap.
     */
    private var torchOn = false
    /**
     * Bundle.getInt gives 0 when the key is missing, so navigateId is non-null whenever arguments
     * exist.
     */
    var navigateId: Int? = null
    /**
     * The screen starts on the back lens; the switch handler only ever assigns one of the two
     * DEFAULT constants.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    lateinit var glide: RequestManager
    /**
     * imagePaths is cleared when leaving batch mode and in every mode other than batch on
     * creation.
     */
    private val imagePaths = ArrayList<String>()

    override fun onBindingCreated() {
        Analytics.logEvent("scCamera_VIEW")
        // An image passed in the arguments is handed to cameraVM before the camera starts.
        arguments?.getParcelable<ImageModel>("IMAGE_NAVIGATE")?.let { cameraVM.selectImage(it) }
        arguments?.let { navigateId = it.getInt("NAVIGATE_ID") }
        startCamera()

        binding?.let {
            it.ivClose.setDebouncedClickListener {
                // log the click, then mirror it to Timber and the crash log in the background
                Analytics.logEvent("scCamera_Close_CLICK")
                // The Bundle is always empty, so bundle.size() > 0 is false and params is "". The
                // message comes out as "scCamera_Close_CLICK " with a trailing space, which is
                // then sent to both Timber and the crash reporter.
                CoroutineScope(Dispatchers.IO).launchInScope {
                    val crashReporter = CrashReporter.getInstance()
                    val bundle = Bundle()
                    val builder = StringBuilder()
                    val params = if (builder.append("scCamera_Close_CLICK").append(' ').let { bundle.size() > 0 }) {
                        HakiSdk.gson.toJson(bundle)
                    } else {
                        ""
                    }
                    val message = builder.append(params).toString()
                    Timber.i(message)
                    crashReporter.log(message)
                }
                Analytics.logEvent("scCamera_Close_CLICK")
                // Closing leaves the screen by popping the back stack; no result is returned.
                findNavController().popBackStack()
            }
            it.ivTake.setOnTouchListener(ScaleTouchListener(500L) {
                Log.e("IOPKIOOO", "x")
                val imageCapture = imageCapture ?: return@ScaleTouchListener Unit
                // From Android Q on, the image goes into MediaStore on the primary external
                // volume. For example, a display name of DrawSketch_1700000000000 with a
                // RELATIVE_PATH of DCIM/DrawSketch/ lands in the shared DCIM folder.
                val outputOptions: ImageCapture.OutputFileOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "DrawSketch_${System.currentTimeMillis()}")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, outputDirectory)
                    }
                    ImageCapture.OutputFileOptions.Builder(
                        requireContext().contentResolver,
                        MediaStore.Images.Media.getContentUri("external_primary"),
                        contentValues
                    )
                } else {
                    // Before Q, the target directory is created first, and the Boolean result of
                    // mkdirs is ignored. The file name carries the same millisecond timestamp as
                    // on newer versions, with an explicit .jpg suffix.
                    File(outputDirectory).mkdirs()
                    val file = File(outputDirectory, "DrawSketch_${System.currentTimeMillis()}.jpg")
                    ImageCapture.OutputFileOptions.Builder(file)
                }.build()
                // Using the main executor makes PhotoSaveCallback run on the UI thread. If the
                // fragment is detached and context is null, no picture is taken.
                context?.let { context ->
                    ContextCompat.getMainExecutor(context)?.let { executor ->
                        imageCapture.takePicture(
                            outputOptions,
                            executor,
                            PhotoSaveCallback(this@CameraFragment)
                        )
                    }
                }
            })
            it.ivSwitchCamera.setDebouncedClickListener {
                Analytics.logEvent("scCamera_SwitchCamera_CLICK")
                CoroutineScope(Dispatchers.IO).launchInScope {
                    val crashReporter = CrashReporter.getInstance()
                    val bundle = Bundle()
                    val builder = StringBuilder()
                    // Logging works as in the close handler: with an empty Bundle, the message is
                    // the event name plus a trailing space.
                    val params = if (builder.append("scCamera_SwitchCamera_CLICK").append(' ').let { bundle.size() > 0 }) {
                        HakiSdk.gson.toJson(bundle)
                    } else {
                        ""
                    }
                    val message = builder.append(params).toString()
                    Timber.i(message)
                    crashReporter.log(message)
                }
                // Comparing against DEFAULT_BACK_CAMERA works because this field only ever holds
                // one of the two default selectors.
                cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                // Rebinding goes through startCamera, which unbinds everything and creates a fresh
                // Preview and ImageCapture for the new lens.
                startCamera()
            }
            it.ivFlash.setDebouncedClickListener {
                Analytics.logEvent("scCamera_Flash_CLICK")
                CoroutineScope(Dispatchers.IO).launchInScope {
                    val crashReporter = CrashReporter.getInstance()
                    val bundle = Bundle()
                    val builder = StringBuilder()
                    val params = if (builder.append("scCamera_Flash_CLICK").append(' ').let { bundle.size() > 0 }) {
                        HakiSdk.gson.toJson(bundle)
                    } else {
                        ""
                    }
                    val message = builder.append(params).toString()
                    Timber.i(message)
                    crashReporter.log(message)
                }
                // While camera is still null, the calls do nothing, but torchOn flips anyway.
                if (torchOn) {
                    camera?.cameraControl?.enableTorch(false)
                } else {
                    camera?.cameraControl?.enableTorch(true)
                }
                torchOn = !torchOn
            }

            it.ivDocument.setDebouncedClickListener {
            }
            it.tvBatch.setDebouncedClickListener {
                switchToBatchMode()
            }
            it.tvSingle.setDebouncedClickListener {
                // The version is set to 1 for single mode, and the single tab is highlighted while
                // the other two are dimmed.
                AppUtils.version = 1
                binding?.let {
                    it.tvSingle.setBackgroundResource(R.drawable.bg_radius_1000dp)
                    it.tvSingle.setTextColor(Color.parseColor("#FFFFFF"))
                    it.tvBatch.setBackgroundResource(R.drawable.bg_tranparent)
                    it.tvBatch.setTextColor(Color.parseColor("#61FFFFFF"))
                    it.tvCard.setBackgroundResource(R.drawable.bg_tranparent)
                    it.tvCard.setTextColor(Color.parseColor("#61FFFFFF"))
                }
            }

            it.tvCard.setDebouncedClickListener {
                // The version is set to 0 for card mode, styled the same way as the single tab.
                AppUtils.version = 0
                binding?.let {
                    it.tvCard.setBackgroundResource(R.drawable.bg_radius_1000dp)
                    it.tvCard.setTextColor(Color.parseColor("#FFFFFF"))
                    it.tvBatch.setBackgroundResource(R.drawable.bg_tranparent)
                    it.tvBatch.setTextColor(Color.parseColor("#61FFFFFF"))
                    it.tvSingle.setBackgroundResource(R.drawable.bg_tranparent)
                    it.tvSingle.setTextColor(Color.parseColor("#61FFFFFF"))
                }
            }
            it.ivBack.setDebouncedClickListener {
                // Back leaves the batch layout: the collected paths are dropped, the mode tabs
                // come back and the batch views are hidden.
                imagePaths.clear()
                binding?.let {
                    it.tvSingle.visibility = View.VISIBLE
                    it.tvCard.visibility = View.VISIBLE
                    it.tvDocument.visibility = View.VISIBLE
                    it.ivDocument.visibility = View.VISIBLE
                    it.ivBack.visibility = View.GONE
                    it.ivImage.visibility = View.VISIBLE
                    it.tvImage.visibility = View.VISIBLE
                    it.cardBatch.visibility = View.GONE
                    it.ivListBatch.visibility = View.GONE
                    it.tvCount.visibility = View.GONE
                    it.ivCount.visibility = View.GONE
                    it.tvBatch.visibility = View.VISIBLE
                    it.ivRight.visibility = View.GONE
                }
            }
        }
        // AppUtils.version outlives this fragment instance, so a value of 2 left by an earlier
        // visit reopens the screen in batch layout.
        if (AppUtils.version == 2) {
            binding?.let {
                // A thumbnail is loaded only when paths exist. glide is lateinit, so it must be
                // assigned before this branch runs, or reading it throws.
                it.ivListBatch?.takeIf { imagePaths.isNotEmpty() }?.let {
                    glide.load(imagePaths[imagePaths.size - 1]).into(it)
                }
            }
            // switchToBatchMode only restyles the tabs; the view visibility for batch mode is set
            // just below.
            switchToBatchMode()
            binding?.let {
                // The counter always starts at 0 here.
                val size = 0
                it.tvCount.setText(size.toString())
                it.tvSingle.visibility = View.GONE
                it.tvCard.visibility = View.GONE
                it.tvDocument.visibility = View.GONE
                it.ivDocument.visibility = View.GONE
                it.ivBack.visibility = View.VISIBLE
                it.ivImage.visibility = View.GONE
                it.tvImage.visibility = View.GONE
                it.cardBatch.visibility = View.VISIBLE
                it.ivListBatch.visibility = View.VISIBLE
                it.tvCount.visibility = View.VISIBLE
                it.ivCount.visibility = View.VISIBLE
                it.tvBatch.visibility = View.GONE
                it.ivRight.visibility = View.VISIBLE
            }
        } else {
            // Single and card modes begin with an empty path list.
            imagePaths.clear()
        }

        // The single-thread executor lives until onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        requireContext()
        binding?.let {
            // A collapsible bottom banner from the ad placement is added to adsContainer.
            it.adsContainer.addView(
                HakiSdk.getPlacement("scCamera_INLINE_Bottom")
                    .banner(collapsible = BannerCollapsible.Position.BOTTOM)
                    .getView(requireActivity())
            )
        }
    }

    /**
     * switchToBatchMode sets version 2 and highlights the batch tab. The tab handler calls it on
     * its own, so that click changes only the styling and not the layout.
     */
    private fun switchToBatchMode() {
        AppUtils.version = 2
        binding?.let {
            it.tvBatch.setBackgroundResource(R.drawable.bg_radius_1000dp)
            it.tvBatch.setTextColor(Color.parseColor("#FFFFFF"))
            it.tvCard.setBackgroundResource(R.drawable.bg_tranparent)
            it.tvCard.setTextColor(Color.parseColor("#61FFFFFF"))
            it.tvSingle.setBackgroundResource(R.drawable.bg_tranparent)
            it.tvSingle.setTextColor(Color.parseColor("#61FFFFFF"))
        }
    }


    /**
     * The camera provider arrives asynchronously. The listener runs on the main thread, builds new
     * use cases, unbinds all earlier ones and binds to this fragment's lifecycle, so the camera
     * stops and resumes along with the fragment.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                val previewUseCase = Preview.Builder().build()
                imageCapture = ImageCapture.Builder().build()
                // If the view is gone, the preview is bound without a surface, so nothing is
                // shown.
                binding?.let {
                    previewUseCase.setSurfaceProvider(it.viewFinder.surfaceProvider)
                }
                // A bind failure, such as a missing lens, is only logged. In that case camera
                // keeps its previous value while imageCapture already points to the new, unbound
                // instance.
                try {
                    cameraProvider.unbindAll()
                    camera = cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        previewUseCase,
                        imageCapture
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * From Q on, this is a relative path for MediaStore; on older versions it is an absolute path
     * in the app's external files directory. It is resolved lazily on first use, which needs an
     * attached context on older versions.
     */
    private val outputDirectory by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "${Environment.DIRECTORY_DCIM}/DrawSketch/"
        } else {
            "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)?.path}/DrawSketch/"
        }
    }

    companion object {
        /**
         * The CAMERA permission is always required. Up to P, WRITE_EXTERNAL_STORAGE is added; on
         * Q, READ_MEDIA_IMAGES is added; later versions add nothing.
         */
        private val REQUIRED_PERMISSIONS: Array<String> =
            arrayOf(Manifest.permission.CAMERA).toMutableList().apply {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }.toTypedArray()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is created in onBindingCreated, so it can still be null here, hence the
        // safe call.
        cameraExecutor?.shutdown()
    }
}
