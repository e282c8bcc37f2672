/*
 * Drives the camera sketch tracing screen. On binding creation it loads the navigated image into
 * DrawSketchVM, counts usage, and shows a first-time guideline. It then wires the image list, the
 * camera preview and the controls to listener objects that call back into this fragment, and
 * starts coroutines that collect view-model flows for the UI. These coroutines run in the view
 * lifecycle scope with one shared CoroutineCrashHandler, so they end when the view is destroyed.
 * onDestroyView releases the camera before the view goes away and clears keep-screen-on.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import analytics.AnalyticsLogger
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.extension.launchSafe
import com.example.app_draw_sketch.extension.setDebouncedClickListener
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher
import com.example.app_draw_sketch.screen.draw.showConfirmBack
import com.example.app_draw_sketch.screen.guideline.GuidelineDialogs
import com.example.app_draw_sketch.setup.AppPreferences
import app.ui.binding.FragmentDrawSketchBinding
import dev.norletor.haki.HakiSdk
import app.ui.gallery.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import com.example.app_draw_sketch.data.model.firebase.BannerRefresh
import kotlin.jvm.internal.Ref
import app.tracking.Analytics

class DrawSketchFragment :
    DrawSketchHiltFragment<FragmentDrawSketchBinding, DrawSketchVM, MainVM>() {
    /**
     * Lazily holds the binding's inflate function reference; bindingInflater hands out this same
     * function on every access.
     */
    val binding3: Lazy<(LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawSketchBinding> =
        lazy { FragmentDrawSketchBinding::inflate }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawSketchBinding
        get() = binding3.value

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * While the view model reports recording, back is refused with a long toast; otherwise a
     * confirm dialog on the activity decides whether to pop. Both branches do nothing when the
     * fragment has no activity.
     */
    override fun handleBack() {
        if(drawSketchVM.isRecording()){
            activity?.let { Toast.makeText(it, "You are recording", Toast.LENGTH_LONG).show() }
        }else{
            activity?.let { it.showConfirmBack { popBackStack() } }
        }
    }

    /**
     * Activity-scoped and shared with the host activity, while drawSketchVM below is scoped to
     * this fragment.
     */
    private val mainVM: MainVM by activityViewModels()
    val drawSketchVM: DrawSketchVM by viewModels()
    /**
     * Initial adapter without a listener; onBindingCreated replaces it before the images collector
     * starts, and the collector reads this field on each emission.
     */
    var adapter: ImageAdapter = ImageAdapter(null, 3)
    val exceptionHandler = CoroutineCrashHandler(0)

    /**
     * Casts the loaded result to Drawable, so a non-null value of another type throws; reading
     * viewLifecycleOwner requires the view to exist.
     */
    fun onLoadImageDone(drawable: Any?) {
        viewLifecycleOwner.lifecycleScope.launchSafe {
            binding?.ivImage?.setImageDrawable(drawable as Drawable?)
        }
    }

    override fun onBindingCreated() {

        Analytics.logEvent("scDrawSketch_VIEW")
        // Xử lý dữ liệu hình ảnh được chọn nếu có
        arguments?.let { bundle ->
            bundle.getParcelable<ImageModel>("IMAGE_NAVIGATE")?.let { selectedImage ->
                drawSketchVM.updateImage(selectedImage, true)
            }
        }
        // A null stored count stays null and null is written back; otherwise, for example, 4 is
        // stored as 5.
        val newCount = AppPreferences.countTimeUsageDrawSketch?.plus(1)
        AppPreferences.countTimeUsageDrawSketch = newCount
        // Only an explicit true shows the guideline, and the flag is cleared only in onDismiss, so
        // the guideline comes back on later visits until it is dismissed.
        if (AppPreferences.isFirstTimeUsDrawSketch == true) {
            context?.let { context ->
                GuidelineDialogs.showTextGuidelineDialog(
                    context = context,
                    lifecycleOwner = requireActivity(),
                    onDismiss = {
                        AppPreferences.isFirstTimeUsDrawSketch = false
                    }
                )
            }
        }
        // The new adapter gets the current image list immediately, before the flow collector below
        // starts.
        val newAdapter = ImageAdapter(SetupRecyclerViewListener(this), 1)
        newAdapter.submitImages(drawSketchVM.imagesFlow.value)
        adapter = newAdapter
        binding?.rcvMoreImage?.adapter = newAdapter

        // Khởi tạo Camera
        binding?.let {
            // Starts the camera preview with the view lifecycle owner and the PreviewView's
            // surface provider; onDestroyView releases the camera.
            drawSketchVM.startPreview(viewLifecycleOwner, it.previewView.surfaceProvider)
        }


        // Most controls share DrawSketchClickListener, each with a different integer code. llTrace
        // and highlightText use debounced listeners with their own action classes, tvFlip goes
        // through ClickDispatcher, and the opacity slider has its own listener.
        binding?.let { binding ->
            binding.highlightIcon.setOnClickListener(DrawSketchClickListener(this, 0))
            binding.tvFlip.setOnClickListener(ClickDispatcher(3, this, binding))
            binding.llTrace.setDebouncedClickListener(callback = HandleClickPaperAction(this))
            binding.ivHelp.setOnClickListener(DrawSketchClickListener(this, 7))
            binding.ivAlwaysAwake.setOnClickListener(DrawSketchClickListener(this, 8))
            binding.ivFlash.setOnClickListener(DrawSketchClickListener(this, 9))
            binding.highlightText.setDebouncedClickListener(callback = CaptureAction(this))
            binding.llLock.setOnClickListener(DrawSketchClickListener(this, 10))
            binding.llCustom.setOnClickListener(DrawSketchClickListener(this, 11))
            binding.llCamera.setOnClickListener(DrawSketchClickListener(this, 12))
            binding.slOpacity.addOnChangeListener(DrawSketchSliderListener(this))
            binding.ivStartNPauseRecord.setOnClickListener(DrawSketchClickListener(this, 13))
            binding.llMore.setOnClickListener(DrawSketchClickListener(this, 1))
            binding.tvOriginal.setOnClickListener(DrawSketchClickListener(this, 2))
            binding.tvMonochrome.setOnClickListener(DrawSketchClickListener(this, 3))
            binding.tvTransparent.setOnClickListener(DrawSketchClickListener(this, 4))
            binding.btGoToCategory.setOnClickListener(DrawSketchClickListener(this, 5))
            binding.llBtnGallery.setOnClickListener(DrawSketchClickListener(this, 6))
        }
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + exceptionHandler
        ) {
            drawSketchVM.imagesFlow.collect { images -> adapter.submitImages(images) }
        }
        // Six observers run as children of one parent coroutine while the parent itself collects
        // recordStateFlow; they are all cancelled together with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            launch { observeImageModel() }
            launch { observeEffectTab() }
            launch { observeImageEffect() }
            launch { observeFlash() }
            launch { observeLock() }
            launch { observeAwake() }
            drawSketchVM.recordStateFlow.collect { updateRecordState(it) }
        }
        // The bottom banner; with the sketch banner setting enabled, refreshBanner reloads it.
        val gl = HakiSdk.getPlacement("scDrawSketch_INLINE_Bottom").banner().getView(requireActivity())
        // The banner view is added at once, before any banner config arrives.
        binding?.adsContainer?.addView(gl)
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until bannerConfigFlow emits a BannerRefresh, skipping values of other
            // types, and reacts only to that first one. A fresh IntRef starting at 0 goes to
            // refreshBanner.
            val config = drawSketchVM.bannerConfigFlow.filterIsInstance<BannerRefresh>().first()
            if (config.enabled) refreshBanner(config, Ref.IntRef(), gl)
        }
        // The selected image is read once here, so the begin_checkout event below names the image
        // shown at bind time, as the single item with value 1.0 in USD.
        val image = drawSketchVM.selectedImageFlow.value
        val bundle = Bundle()
        bundle.putParcelableArray("items", arrayOf<Parcelable>(AnalyticsLogger.itemBundle(image, "")))
        bundle.putDouble("value", 1.0)
        bundle.putString("currency", "USD")
        AnalyticsLogger.firebaseAnalytics.logEvent("begin_checkout", bundle)
    }

    override fun onDestroyView() {
        // Releases the camera before super.onDestroyView, while the view still exists, then drops
        // the keep-screen-on flag from the activity window.
        drawSketchVM.onReleaseCamera()
        super.onDestroyView()
        activity?.let { currentActivity ->
            currentActivity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
