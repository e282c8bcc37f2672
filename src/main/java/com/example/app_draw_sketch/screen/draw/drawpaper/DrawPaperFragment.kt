/*
 * Runs the draw-on-paper screen: it loads the chosen image into the view model, wires each control
 * to a listener object, and fills a suggestions list from the view model's flow. Back, finish and
 * trace each pass through an interstitial placement before leaving the screen. A collapsible
 * banner is appended to the layout's container, and a camera capture can replace the shown image.
 * The torch is switched off when the fragment is destroyed.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import app.ui.gallery.ImageAdapter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.FragmentDrawPaperBinding
import com.example.app_draw_sketch.extension.launchSafe
import com.example.app_draw_sketch.extension.setDebouncedClickListener
import com.example.app_draw_sketch.screen.draw.showConfirmBack
import com.example.app_draw_sketch.screen.guideline.GuidelineDialogs
import com.example.app_draw_sketch.setup.AppPreferences
import com.google.android.material.slider.Slider
import t.showInterstitial
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import kotlinx.coroutines.launch
import app.tracking.Analytics

class DrawPaperFragment :
    DrawPaperBaseFragment<FragmentDrawPaperBinding, DrawPaperVM, MainVM>() {

    /**
     * Lazy only wraps the inflate function reference; no view is inflated here.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawPaperBinding by lazy {
        FragmentDrawPaperBinding::inflate
    }
    /**
     * Scoped to this fragment, unlike mainVM, which is shared across the activity.
     */
    val viewModel: DrawPaperVM by viewModels()
    private val mainVM by activityViewModels<MainVM>()
    /**
     * Replaced in onBindingCreated; the suggestions collector reads this property on each
     * emission, so it always feeds the current adapter.
     */
    var adapter = ImageAdapter()
    /**
     * Registered as a field initializer, as the Activity Result API requires before the fragment
     * is created. A cancelled capture gives null and leaves the image unchanged.
     */
    private val openCamera = registerForActivityResult(
        ActivityResultContracts.TakePicturePreview()
    ) { bitmap ->
        if (bitmap != null) {
            onLoadImageDone(BitmapDrawable(resources, bitmap))
        }
    }

    /**
     * Runs in the view's scope, so it is dropped once the view is gone. A non-Drawable argument
     * throws on the cast.
     */
    fun onLoadImageDone(drawable: Any?) {
        viewLifecycleOwner.lifecycleScope.launchSafe {
            // Xử lý sau khi ảnh được tải xong
            binding?.ivImage?.setImageDrawable(drawable as Drawable?)

        }
    }

    /**
     * The lambda given to showConfirmBack shows the back interstitial and pops when it finishes.
     */
    override fun handleBack() {
        (requireActivity().showConfirmBack({
            if (isAdded) {
                HakiSdk.getPlacement("scDrawPaper_BACK").interstitial()
                    .showInterstitial(
                        requireActivity(),
                        onFinish = { popBackStack() })
            }

        }))
    }

    override fun onBindingCreated() {
        Analytics.logEvent("scDrawPaper_VIEW")
        // A missing bundle or image leaves the view model's image unset.
        arguments?.let {
            it.getParcelable<ImageModel?>("IMAGE_NAVIGATE")?.let {
                viewModel.setImage(it)
            }
        }
        // The flag is cleared only in the dialog callback, so the guide shows again if that
        // callback never runs.
        if (AppPreferences.isFirstTimeUsDrawPaper == true) {
            context?.let { context ->
                GuidelineDialogs.showTextGuidelineDialog(
                    context,
                    requireActivity()
                ) {
                    AppPreferences.isFirstTimeUsDrawPaper = false
                }
            }
        }

        binding?.apply {
            // The click handlers share one listener class, selected by index
            ibBack.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 0))
            ivAlwaysAwake.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 4))
            ivHelp.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 5))
            tvFlip.setOnClickListener(PencilAction(this))
            ivFinish.setDebouncedClickListener {
                if (isAdded) {
                    HakiSdk.getPlacement("scDrawPaper_Finish_CLICK").interstitial()
                        .showInterstitial(
                            requireActivity(),
                            onFinish = {
                                lifecycleScope.launch {
                                    // Saves first, then marks progress DONE, then navigates with
                                    // the image model read after both calls.
                                    viewModel.downloadImage()
                                    viewModel.updateImageProgress(FilterProgressState.DONE)
                                    navigate(
                                        R.id.action_drawPaperFragment_to_successFragment,
                                        bundleOf("IMAGE_NAVIGATE" to viewModel.imageModelFlow.value)
                                    )


                                }

                            }
                        )

                }

            }
            llColor.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 6))
            ivLock.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 7))
            ivFlash.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 8))
            llCustom.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 9))
            tvOriginal.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 10))
            tvMonochrome.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 11))
            tvTransparent.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 1))
            // Opacity changes go to a listener holding this fragment.
            slOpacity.addOnChangeListener(SliderChangeListener(this@DrawPaperFragment))
            llTrace.setDebouncedClickListener {
                // Opens the sketch screen through NavigateSketchAction once the interstitial
                // finishes.
                HakiSdk.getPlacement("scDrawPaper_DrawSketch_CLICK").interstitial()
                    .showInterstitial(
                        requireActivity(),
                        onFinish = NavigateSketchAction(this@DrawPaperFragment)
                    )
            }
            llBtnGallery.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 2))
            btGoToCategory.setOnClickListener(DrawPaperClickListener(this@DrawPaperFragment, 3))


        }
        // Collected in the view scope, so collection stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.suggestionsFlow.collect { adapter.submitImages(it) }
        }
        // Launched in its own coroutine, independent of the suggestions collector.
        viewLifecycleOwner.lifecycleScope.launch { observePaperState() }
        // A new banner view is built and appended on every binding creation.
        HakiSdk.getPlacement("scDrawPaper_INLINE_Bottom")
            .banner(collapsible = BannerCollapsible.Position.BOTTOM)
            .getView(requireActivity())
            .apply {
                binding?.container?.addView(this)
            }
        // The collector may already have delivered the current value to the previous adapter, so
        // the new one is seeded directly.
        adapter = ImageAdapter(RecyclerItemListener(this))
        adapter.submitImages(viewModel.suggestionsFlow.value)
        binding?.rvImages?.adapter = adapter
    }

    /**
     * Turns the torch off before teardown if it is on, so leaving the screen does not leave it
     * lit.
     */
    override fun onDestroy() {
        if (viewModel.isTorchOnFlow.value) {
            viewModel.toggleTorch()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
