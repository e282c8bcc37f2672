/*
 * Shows a three-column grid of device images to pick from, a folder list that filters it, and ad
 * slots, then sends a picked image on to the next screen. onBindingCreated sets up each new view:
 * it reads the destination from the arguments, builds both adapters, attaches click listeners, and
 * starts collectors that copy the view model's images, albums, loading and dialog flows into the
 * views while the view is at least started. onResume asks the view model to load device images,
 * and the grid shows whatever the images flow emits. Native ad views are built when the image
 * adapter asks for them and are handed back through the view model. Every image tap goes through
 * an interstitial placement first.
 */
package com.example.app_draw_sketch.screen.pickimage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import app.ui.binding.FragmentPickImageBinding
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher
import com.example.app_draw_sketch.screen.pickimage.adapter.AlbumFolderAdapter
import com.example.app_draw_sketch.screen.pickimage.adapter.PickImageAdapter
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import t.showInterstitial
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickImageFragment : PickImageFragmentBase<FragmentPickImageBinding, PickImageVM, MainVM>() {
    companion object {
        private const val defaultPosition = 0
    }

    private val sharedViewModel: MainVM by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickImageBinding by lazy { FragmentPickImageBinding::inflate }
    val viewModel: PickImageVM by viewModels()
    /**
     * Placeholder with no callbacks until onBindingCreated replaces it. It is a public field, so
     * classes that are given the fragment can reach it.
     */
    @JvmField var imageAdapter: PickImageAdapter = PickImageAdapter(null, null)
    private var folderAdapter: AlbumFolderAdapter = AlbumFolderAdapter(null)
    /**
     * The default route goes to the draw-option screen. A NAVIGATE_ID argument overrides it.
     */
    private var navigateId: Int = R.id.action_pickImageFragment_to_drawOptionFragment
    /**
     * Back press shows the back interstitial placement and pops the fragment in its callback.
     */
    override fun handleBack() {
        val interstitial =
            HakiSdk.getPlacement("scPickImage_BACK").interstitial()

        interstitial.showInterstitial(requireActivity()) {
            popBackStack()
        }

    }

    override fun onBindingCreated() {
        Analytics.logScreenView("scPickImage_VIEW")

        // With no arguments the default route stays. With a bundle, getInt always overwrites it
        // and returns 0 if the key is missing.
        arguments?.let { bundle ->
            navigateId = bundle.getInt("NAVIGATE_ID")
        }
        // The adapter must be replaced before it is attached to recyclerPhoto below. Otherwise the
        // grid would keep the placeholder while submitList fed the new adapter.
        imageAdapter = PickImageAdapter(::onLoadNativeAd) { imagePath ->
            val interstitial =
                HakiSdk.getPlacement("scPickImage_Image_CLICK").interstitial()

            interstitial.showInterstitial(requireActivity(), {
                Analytics.logScreenView("scPickImage_Image_CLICK")
                // When the screen was opened from My Album, the image is added through the view
                // model and the fragment pops once the add callback runs. Otherwise it navigates
                // to navigateId with the image under IMAGE_NAVIGATE.
                if (navigateId == R.id.action_myAlbumFragment_to_pickImageFragment) {
                    viewModel.addImage(
                        ImageModel(null, iconLocal = imagePath)
                    ) {
                        popBackStack()
                    }
                } else {
                    navigate(
                        navigateId, bundleOf(
                            "IMAGE_NAVIGATE" to ImageModel(null, iconLocal = imagePath)
                        )
                    )
                }

            })

        }
        binding?.apply {
            val layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = PickImageSpanSizeLookup(this@PickImageFragment)
            }

            recyclerPhoto.apply {
                this.layoutManager = layoutManager
                adapter = imageAdapter
            }
            // This replaces the folderAdapter field before the albums collector starts, so the
            // collector reads the field at emission time and fills the adapter that is attached
            // here.
            folderAdapter = AlbumFolderAdapter { position, albumName ->
                defaultPosition

                // Choosing a folder closes the panel, shows the folder name and refilters the
                // images by that album name.
                hideFolderPanel()
                tvFolderName.text = albumName
                viewModel.setDataByFolderName(albumName)
            }
            val layoutManager2 = LinearLayoutManager(requireContext())
            rvBackgroundFolder.layoutManager = layoutManager2
            rvBackgroundFolder.adapter = folderAdapter
        }
        // Each view gets its own action code, and PickImageClickListener chooses what to do by
        // that code.
        binding?.tvCamera?.setOnClickListener(PickImageClickListener(this, 0))
        binding?.tvBrowser?.setOnClickListener(PickImageClickListener(this, 1))
        binding?.toolbarBack?.setOnClickListener(PickImageClickListener(this, 2))
        binding?.constraintLayout2?.setOnClickListener(ClickDispatcher(17, binding, this))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return.
            // collectLatest cancels the handling of an older value when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own launch, because a collect never returns and would
                // block any collector placed after it.
                launch {
                    viewModel.images.collectLatest { images ->
                        imageAdapter.differ.submitList(images)
                    }
                }
                launch {
                    viewModel.dialogVisible
                        .collectLatest {
                            if (it) {
                                // A true dialog flag closes the screen. False values are ignored.
                                popBackStack()
                            }
                        }
                }
                launch {
                    viewModel.albums.collectLatest { albumList ->
                        folderAdapter.items = albumList
                        // The whole list is replaced without diffing, so every row is redrawn.
                        folderAdapter.notifyDataSetChanged()
                    }
                }
                launch {
                    viewModel.loading.collectLatest {
                        binding?.apply {
                            this.loadingView.isVisible = it
                        }
                    }
                }

            }
        }
        // Collapsible banner anchored at the bottom. The container is cleared before adding it, so
        // it holds only this banner.
        val bannerCollapsible =
            HakiSdk.getPlacement("scPickImage_INLINE_Bottom").banner(
                collapsible = dev.norletor.haki.ads.inline.BannerCollapsible.Position.BOTTOM
            )
        val bannerView = bannerCollapsible.getView(requireActivity())
        binding?.adsContainer?.removeAllViews()
        binding?.adsContainer?.addView(bannerView)
    }

    /**
     * The image adapter calls this with an ad item and its list position. The method builds a
     * styled native view, then gives the view model a copy of the item carrying that view, and
     * leaves the adapter's own item unchanged.
     */
    private fun onLoadNativeAd(nativeAd: ViewAdModel, position: Int) {
        val nativeCollapsible =
            HakiSdk.getPlacement("scPickImage_INLINE_Mid").native()
        val view =
            nativeCollapsible.getView(
                requireActivity(), dev.norletor.haki.ads.inline.NativeTemplate.MD1.apply {
                    setLayoutBorderColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.background_ads
                        )
                    )
                    setAdAttributionColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.yellow
                        )
                    )
                    setButtonColor(ContextCompat.getColor(requireActivity(), R.color.primary_ads))
                    this.setButtonRadius(50)
                    this.setLayoutRadius(10)
                    setLayoutBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white_ads
                        )
                    )
                    setLayoutPadding(16)
                }
            )
        viewModel.updateNativeAdAtPosition(nativeAd.copy(view = view), position)
    }

    fun hideFolderPanel() {
        // Sets up a half turn about the view's centre, from 180° to 360°, over 200 ms at constant
        // speed, held at its end state.
        val rotateAnimation = RotateAnimation(
            180f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 200L
        rotateAnimation.fillAfter = true
        rotateAnimation.interpolator = LinearInterpolator()
        binding?.apply {
            // Hides the folder panel only if it is showing, so calling this while it is closed
            // changes nothing.
            if (folderPanel.isVisible) {
                folderPanel.isVisible = false
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only when the screen is created, so each return to the
        // screen starts a new device-image load.
        viewModel.getImageFromDevice(requireContext())
    }


}
