/*
 * Shows the images of an album passed in the arguments as a grid and lets the user favorite one,
 * open one for drawing, or change the column layout. ListImageVM loads and holds the list, and
 * ListImageAdapter renders it. MainVM, scoped to the activity, stores the chosen view mode that
 * gridLayoutManager reads. While the view is STARTED, one collector shows the loading view or the
 * list and submits each new list, and another stores each new mode, rebuilds the layout manager
 * and swaps the icon. When the adapter calls onAdClick, the matching ViewAdModel in the list is
 * replaced by a copy that carries a native ad view.
 */
package com.example.app_draw_sketch.screen.listimage

import app.tracking.Analytics
import t.showInterstitial
import analytics.AnalyticsLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import app.ui.binding.FragmentListImageBinding
import com.example.app_draw_sketch.extension.onAttachWindow
import com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.ads.inline.NativeTemplate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.sliceSafe

class ListImageFragment : ListImageBaseFragment<FragmentListImageBinding, ListImageVM, MainVM>() {

    /**
     * Scoped to the activity, so the view mode stored here outlives this fragment, while
     * listImageVM is scoped to the fragment.
     */
    private val mainVM by activityViewModels<MainVM>()
    val listImageVM by viewModels<ListImageVM>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListImageBinding by lazy {
        FragmentListImageBinding::inflate
    }

    override fun handleBack() {
        // Below STARTED a back press does nothing: no ad is shown and the screen is not popped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // The screen is popped only inside the callback, so navigation waits for the
            // interstitial call to finish.
            HakiSdk.getPlacement("scListImage_BACK").interstitial().showInterstitial(requireActivity()) {
                Analytics.logEvent("scListImage_BACK")
                popBackStack()
            }
        }
    }

    /**
     * Placeholder with no callbacks; onBindingCreated replaces it before it is attached to the
     * RecyclerView.
     */
    private var adapter = ListImageAdapter(null, null, null)
    override fun onBindingCreated() {
        Analytics.logEvent("scListImage_VIEW")
        // The same key is read here as AlbumWithImages and written as ImageModel when navigating
        // onward. With no argument, nothing is fetched and the title stays unchanged.
        arguments?.getParcelable<AlbumWithImages>("IMAGE_NAVIGATE")?.let {
            listImageVM.fetchImageByCategory(it)
            if (it.album.name.isNotEmpty()) {
                binding?.tvTitle?.text = it.album.name
            }

        }
        // Seeds the fragment's view model with the activity-stored mode, so the screen reopens in
        // the last chosen layout.
        listImageVM.setViewMode(mainVM.viewMode)
        if (listImageVM.images.value.isNotEmpty()) {
            (listImageVM.images.value[0] as? ImageModel)?.categoryName == "uploaded"
        }
        adapter = ListImageAdapter(onFavoriteClick = { imageModel ->
            HakiSdk.getPlacement("scListImage_Favorite_CLICK").tracking {
                param("name", "${imageModel.categoryName}_${imageModel.imageName}")
                param("categoryName", imageModel.categoryName.toString())
            }
            listImageVM.changeFavoriteState(imageModel)
        }, onImageClick = { imageModel ->
            listImageVM.updateCountImage(imageModel)

            HakiSdk.getPlacement("scListImage_Image_CLICK").tracking {
                param("name", "${imageModel.categoryName}_${imageModel.imageName}")
                param("categoryName", imageModel.categoryName.toString())
            }
            Analytics.logEvent("scListImage_Image_CLICK")
            navigate(
                R.id.action_listImageFragment_to_drawOptionFragment,
                bundleOf("IMAGE_NAVIGATE" to imageModel)
            )
        }, onAdClick = { viewAdModel, position ->
            val adView = HakiSdk.getPlacement("scListImage_INLINE_ListImage").native().getView(requireActivity(), NativeTemplate.MD1.also {
                it.layoutBorderColor = ContextCompat.getColor(requireActivity(), R.color.background_ads)
                it.adAttributionColor = ContextCompat.getColor(requireActivity(), R.color.yellow)
                it.buttonColor = ContextCompat.getColor(requireActivity(), R.color.primary_ads)
                it.buttonRadius = 50
                it.layoutRadius = 10
                it.layoutBackgroundColor = ContextCompat.getColor(requireActivity(), R.color.white_ads)
                it.layoutPadding = 16
            }
            )

            val updatedModel = viewAdModel.copy(
                view = adView
            )
            listImageVM._images.value =
                listImageVM._images.value.mapIndexed { index, item ->
                    if (index == position && item is ViewAdModel && item.timeStamp == updatedModel.timeStamp) {
                        updatedModel
                    } else {
                        item
                    }
                }
        })
        // Submits the current snapshot at once, so images already loaded appear before the
        // collector runs.
        adapter.differ.submitList(listImageVM.images.value)
        binding?.rcvImages?.adapter = adapter
        binding?.rcvImages?.layoutManager = gridLayoutManager()
        // Index 0 is the back button and 1 the view-mode toggle; both share the listener class.
        binding?.ivBack?.setOnClickListener(ListImageClickListener(this, 0))
        binding?.ivViewMode?.setOnClickListener(ListImageClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    listImageVM.images.collectLatest { images ->
                        binding?.rcvImages?.isVisible = images.isNotEmpty()
                        binding?.loadingView?.root?.isVisible = images.isEmpty()
                        adapter.differ.submitList(images)
                    }
                }

                launch {
                    listImageVM.viewModeFlow.collectLatest {
                        // Stored first because gridLayoutManager reads mainVM.viewMode, not the
                        // flow value.
                        mainVM.viewMode = it
                        binding?.apply {
                            // Builds a new manager because both the span count and the span lookup
                            // depend on the mode.
                            rcvImages.layoutManager = gridLayoutManager()
                            when(it){
                                ViewMode.GRID_2 -> {
                                    ivViewMode.setImageResource(R.drawable.ic_view_mode_grid_2)
                                }
                                ViewMode.GRID_3 -> {
                                    ivViewMode.setImageResource(R.drawable.ic_view_mode_grid_3)
                                }
                                // STAGGERED still lays out as a three-column grid, because
                                // gridLayoutManager maps every mode except GRID_2 to 3.
                                ViewMode.STAGGERED -> {
                                    ivViewMode.setImageResource(R.drawable.ic_view_mode_staggered_3)
                                }
                            }

                        }

                    }
                }
            }
        }

        addBannerAd()

        // Empty when no album was passed, which gives the list name "List_All_".
        val nameCategory =
            arguments?.getParcelable<AlbumWithImages>("IMAGE_NAVIGATE")?.album?.name.orEmpty()

        // Receives the first and last visible positions, takes that slice of the list, and logs
        // only the ImageModel entries, so ad items are left out.
        binding?.rcvImages?.onAttachWindow { first, last ->
            val list = listImageVM.images.value.sliceSafe(first, last).filterIsInstance<ImageModel>()
            AnalyticsLogger.trackViewItemList("List_All_$nameCategory", list, nameCategory)
        }
    }

    private fun gridLayoutManager() : GridLayoutManager {
        // GRID_2 gives 2 spans; GRID_3 and STAGGERED give 3.
        val viewMode = when(mainVM.viewMode){
            ViewMode.GRID_2 -> 2
            else -> 3
        }
        return GridLayoutManager(requireContext(),viewMode).apply {
            spanSizeLookup = AdSpanSizeLookup(this@ListImageFragment, viewMode)
        }
    }

    private var bannerView: View? = null

    fun getViewModel() = listImageVM

    /** Applies the view model's mode at once (stored in MainVM, laid out); the mode collector also sets the icon. */
    fun applyViewMode() {
        // Order matters: the mode must be stored before the manager is built, since
        // gridLayoutManager reads it from MainVM.
        mainVM.viewMode = listImageVM.viewModeFlow.value
        binding?.rcvImages?.layoutManager = gridLayoutManager()
    }


    override fun onResume() {
        super.onResume()
    }

    private fun addBannerAd() {
        val adView =
            HakiSdk.getPlacement("scListImage_INLINE_Bottom").banner(collapsible = BannerCollapsible.Position.BOTTOM)
                .getView(requireActivity())
        // Clears the container first, so binding again replaces the banner instead of stacking a
        // second one.
        binding?.adsContainer?.removeAllViews()
        binding?.adsContainer?.addView(adView)
        bannerView = adView
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
