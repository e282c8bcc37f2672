/*
 * Shows a staggered grid of images, albums and inline native ads, driven by ExploreVM's images and
 * viewMode flows. onBindingCreated builds the adapter with four callbacks. Image clicks open the
 * draw options screen through the parent HomeFragment. Album clicks show an interstitial and then
 * open the image list, favorite clicks go to the view model, and the ad callback puts a loaded ad
 * view into mutableImages. While the view is STARTED, collectors resubmit each emitted list to the
 * adapter's differ and swap the column count, and data is fetched only when mutableImages is
 * empty.
 */
package com.example.app_draw_sketch.screen.explore

import app.tracking.Analytics
import analytics.AnalyticsLogger
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import app.ui.binding.FragmentExploreBinding
import com.example.app_draw_sketch.extension.onAttachWindow
import com.example.app_draw_sketch.screen.explore.adapter.ExploreAdapter
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.screen.listimage.ViewMode
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.NativeTemplate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.sliceSafe
import t.showInterstitial

class ExploreFragment : ExploreHiltBase<FragmentExploreBinding, ExploreVM, MainVM>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExploreBinding
            by lazy { FragmentExploreBinding::inflate }

    private val activityViewModel: MainVM by activityViewModels()
    @get:JvmName("viewModelLazy")
    val viewModel: ExploreVM by viewModels()
    /**
     * Placeholder with no callbacks; onBindingCreated replaces it with a working adapter before
     * attaching it to the RecyclerView.
     */
    var adapter: ExploreAdapter = ExploreAdapter(null, null, null, null)

    /** Read by ExploreClickListener: cleared once its back interstitial has run. */
    var isShowInter = true

    fun getViewModel() = viewModel

    fun navigateUp() = handleBack()

    /**
     * Does nothing unless this fragment sits inside a HomeFragment, because the cast returns null
     * otherwise.
     */
    override fun handleBack() {
        (parentFragment as? HomeFragment)?.popBackStack()
    }

    override fun onBindingCreated() {
        Analytics.logEvent("scHome_Explore_VIEW")
        // Callbacks are passed in order: image click, album click, favorite click, then ad binding
        // with the item's adapter position.
        adapter = ExploreAdapter({ image ->
            HakiSdk.getPlacement("scHome_Explore_Image_CLICK")
                .tracking { param("name", "${image.categoryName}_${image.imageName}") }
            Analytics.logEvent("scHome_Explore_Image_CLICK")
            AnalyticsLogger.logImageEvent("Explore", image, "")
            // The view count is updated before navigation, and the tapped image travels to the
            // next screen under the IMAGE_NAVIGATE key.
            viewModel.updateCountImage(image)
            (parentFragment as? HomeFragment)?.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundleOf(
                "IMAGE_NAVIGATE" to image))
        }, { album ->
            HakiSdk.getPlacement("scHome_Explore_Recommend_CLICK").interstitial()
                .showInterstitial(requireActivity()) {
                    (parentFragment as? HomeFragment)?.navigate(R.id.action_homeFragment_to_listImageFragment, bundleOf(
                        "IMAGE_NAVIGATE" to album))
                }
        }, { image ->
            HakiSdk.getPlacement("scHome_Explore_Favorite_CLICK")
                .tracking { param("name", "${image.categoryName}_${image.imageName}") }
            viewModel.changeFavoriteState(image)
        }, { adModel, position ->
            val nativeAd = HakiSdk.getPlacement("scHome_Explore_INLINE_Top").native()
            val activity = requireActivity()
            val template = NativeTemplate.BIG1.apply {
                layoutBorderColor = ContextCompat.getColor(requireActivity(), R.color.background_ads)
                adAttributionColor = ContextCompat.getColor(requireActivity(), R.color.yellow)
                buttonColor = ContextCompat.getColor(requireActivity(), R.color.primary_ads)
                buttonRadius = 50
                layoutRadius = 10
                layoutBackgroundColor = ContextCompat.getColor(requireActivity(), R.color.white_ads)
                layoutPadding = 16
            }
            val view = nativeAd.getView(activity, template)
            // The copy keeps the placeholder's timeStamp. The replacement below needs both the
            // index and the timeStamp to match, so if the list has shifted, for example when the
            // placeholder bound at position 4 now sits at 5, no item is replaced.
            val loadedAd = adModel.copy(view = view)
            // Replace the ad placeholder at this position with the loaded ad view
            viewModel.mutableImages.value = viewModel.mutableImages.value
                .mapIndexed { index, item ->
                    if (index == position && item is ViewAdModel && item.timeStamp == loadedAd.timeStamp) loadedAd
                    else item
                }
        })
        // Shows any cached list at once and scrolls to the top only after the differ has committed
        // this first list.
        adapter.differ.submitList(viewModel.images.value, Runnable { binding?.recyclerView?.scrollToPosition(DEFAULT_POSITION) })
        // Starts with three columns; the viewMode collector replaces this manager whenever it
        // emits.
        binding?.recyclerView?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerView?.adapter = adapter
        handleClick()
        // The collectors are cancelled when the view drops below STARTED and relaunched when it
        // starts again, so no list is submitted while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every emission, including ad views filled in later, resubmits the list and
                    // keeps the current scroll position.
                    viewModel.images.collectLatest { images ->
                        adapter.differ.submitList(images)
                    }
                }
                launch {
                    viewModel.viewMode.collectLatest { mode ->
                        if (binding == null) return@collectLatest
                        // Each mode installs a new layout manager, which lays the grid out again.
                        // Any other mode leaves the current layout untouched.
                        when (mode) {
                            ViewMode.THREE_COLUMNS -> {
                                binding?.viewModeIcon?.setImageResource(R.drawable.ic_view_mode_staggered_3)
                                binding?.recyclerView?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                            }

                            ViewMode.TWO_COLUMNS -> {
                                binding?.viewModeIcon?.setImageResource(R.drawable.ic_view_mode_staggered)
                                binding?.recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
        // Logs only the ImageModel entries between the reported first and last items, so ads and
        // albums in that range are not tracked.
        binding?.recyclerView?.onAttachWindow { firstItem, lastItem ->
            AnalyticsLogger.trackViewItemList("Explore", viewModel.images.value.sliceSafe(firstItem, lastItem).filterIsInstance<ImageModel>())
        }
        // A non-empty list means data was already loaded, so recreating the view does not fetch
        // again.
        if (viewModel.mutableImages.value.isEmpty()) {
            viewModel.fetchData()
        }
    }

    private fun handleClick() {
        binding?.apply {
            highlightIcon.setOnClickListener {
                HakiSdk.getPlacement("scHome_Explore_Back_CLICK").interstitial()
                    .showInterstitial(requireActivity()) { popBackStack() }
            }
            viewModeIcon.setOnClickListener {
                // Logs the mode in effect before the toggle, so the tracked value is the mode
                // being left.
                HakiSdk.getPlacement("scHome_Explore_ViewMode_CLICK")
                    .tracking { param("viewMode", viewModel.viewMode.value.toString()) }
                viewModel.toggleViewMode()
            }
        }
    }

    companion object {
        /**
         * Target of the scroll after the first list is submitted.
         */
        private const val DEFAULT_POSITION = 0
    }
}
