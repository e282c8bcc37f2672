/*
 * Shows one category's cartoon images and albums in a two-column grid and routes taps to the
 * drawing screens. The view model is asked for albums using the category id from the arguments.
 * The fragment then builds an image adapter and an album adapter, joins them in one ConcatAdapter,
 * and keeps both in step with the filtered album flow while the view is started. Image taps are
 * tracked, may show a rating dialog, and then go through an interstitial before navigating through
 * the parent HomeFragment.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import t.showInterstitial
import analytics.AnalyticsLogger
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.FragmentCartoonBinding
import com.example.app_draw_sketch.extension.showDialogRating
import wrapper.HiltContextWrapper
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter.CartoonAdapter
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter.CartoonImageAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.permission.CameraPermission
import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics
import dev.norletor.haki.controller.placement.Placement
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CartoonFragment : HiltBaseCartoonFragment<FragmentCartoonBinding, CartoonVM, MainVM>() {
    private lateinit var albumAdapter: CartoonAdapter
    fun getCategoryName(): String {
        // A missing argument gives an empty name, which is then built into every event and
        // placement name below.
        return arguments?.getString("nameCategory") ?: ""
            }
    /**
     * This default instance is replaced in onBindingCreated before any collector starts, so the
     * collectors only ever update the replacement.
     */
    private var categoryAdapter: CartoonImageAdapter = CartoonImageAdapter()
    override fun popBackStack() {
        (parentFragment as? HomeFragment)?.popBackStack()
            }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCartoonBinding get() {
        return FragmentCartoonBinding::inflate
            }
    private val mainViewModel: MainVM by activityViewModels()
    private val filterVM: FilterVM by activityViewModels()
    /**
     * Renames the JVM getter so it does not clash with the explicit getViewModel() function, which
     * has the same JVM signature.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: CartoonVM by viewModels()

    override fun onBindingCreated() {
        // A missing category id falls back to 0L.
        getViewModel().fetchAlbum(arguments?.getLong("idCategory") ?: 0L)

        binding?.let { bind ->
            categoryAdapter = CartoonImageAdapter(
                bannerAdContainer = FrameLayout(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        },
                onImageClick = { image -> onItemClick(image) },
                onFavoriteClick = { image -> onFavoriteClick(image) },
                onBannerAdImpression = {}
                    )
            // Seeds both adapters with the flow's current value so the grid has content before the
            // first collected emission arrives.
            categoryAdapter.setAlbums(getViewModel().albumsFlow.value)

            albumAdapter = CartoonAdapter { openAlbumList(it) }
            albumAdapter.albums = getViewModel().albumsFlow.value.toMutableList()
            albumAdapter.notifyDataSetChanged()

            // Items from categoryAdapter come before albumAdapter's items in the combined list.
            val concatAdapter = ConcatAdapter(categoryAdapter, albumAdapter)
            val layoutManager = GridLayoutManager(context, 2)
            // Each item's span within the two columns comes from CartoonSpanSizeLookup.
            layoutManager.spanSizeLookup = CartoonSpanSizeLookup()
            bind.rcvCategories.layoutManager = layoutManager
            bind.rcvCategories.adapter = concatAdapter
                }

        binding?.let { bind ->
            bind.swipeLayout.setOnRefreshListener {
                // Pulling to refresh only clears the spinner and does not reload any data.
                bind.swipeLayout.isRefreshing = false
                    }
                }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors start each time the view reaches STARTED and are cancelled when it
            // drops below STARTED, so no UI updates happen while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        getViewModel().loadingFlow.collectLatest {
                            // The comparison to true treats both null and false as not loading.
                            binding?.loadingView?.visibility = if (it == true) View.VISIBLE else View.GONE
                                    }
                            }
                    launch {
                        // collectLatest drops the handling of an older emission when a new one
                        // arrives, and both adapters always receive the same filtered list.
                        filterVM.filteredAlbums(getViewModel().albumsFlow).collectLatest {
                            categoryAdapter.setAlbums(it)
                            // The list is replaced and then fully refreshed, with no per-item
                            // diff.
                            albumAdapter.albums = it.toMutableList()
                            albumAdapter.notifyDataSetChanged()
                                }
                        }
                }
                    }

        binding?.rcvCategories?.addOnChildAttachStateChangeListener(CartoonChildAttachListener(this))

            }

    fun getViewModel(): CartoonVM {
        return viewModel
            }

    override fun onResume() {
        super.onResume()
            }

    private fun openAlbumList(images: AlbumWithImages) {
        (requireParentFragment() as? HomeFragment)?.navigate(
            R.id.action_homeFragment_to_listImageFragment,
            bundleOf(
                "IMAGE_NAVIGATE" to images
                    )
                )
            }

    fun navigateScreen(placement: Placement, actionId: Int, model: ImageModel) {
        // Navigation runs only in onFinish, so it waits until the interstitial flow for this
        // placement has finished.
        val interstitialBeforeFeat = placement.interstitial()
        val activity = requireActivity()
        interstitialBeforeFeat.showInterstitial(
            activity,
            onFinish = {
                (parentFragment as? HomeFragment)?.navigate(
                    actionId,
                    bundleOf(
                        "IMAGE_NAVIGATE" to model
                    )
                        )
                    }
        )
    }

    private fun onItemClick(model: ImageModel) {
        try {
            // The placement is created once per tap and reused for tracking, the interstitial and
            // navigation.
            val placement = HakiSdk.getPlacement("scHome_${getCategoryName()}_Image_CLICK", false)
            placement.tracking {
                param("name", "${model.categoryName}_${model.imageName}")
                param("categoryName", "${model.categoryName}")
                                }
            Analytics.logEvent("scHome_${getCategoryName()}_Image_CLICK")

            AnalyticsLogger.logImageEvent(
                "Home_${getCategoryName()}_Trending",
                model,
                getCategoryName()
                    )
            val timeClickImage = AppPreferences.timeClickImage
            // If the stored counter is null it stays null and is not reset to 1.
            AppPreferences.timeClickImage = timeClickImage?.plus(1)

            // If isFeatDirectlyGoToDrawEnable is true the target is the camera screen; if it is
            // false or null the target is the draw option screen.
            val requestId = R.id.action_homeFragment_to_drawOptionFragment.takeIf {
                AppPreferences.isFeatDirectlyGoToDrawEnable != true
                    }
                ?: R.id.action_homeFragment_to_drawCameraFragment
            // Shows the rating dialog when it is due, otherwise goes straight on to the drawing screen
            fun interactImage() {
                // Only an explicit false counts as not rated; a null value takes the else branch
                // and navigates directly.
                when (
                    (AppPreferences.isRatedApp == false)
                    ) {
                    // The usage count must reach the threshold; if either preference is null, the
                    // !! operator throws.
                    true -> if (AppPreferences.countTimeUsageDrawSketch!! >=
                        AppPreferences.countTimeUsageDrawSketchToRate!!
                    ) {
                        // The dialog is shown while the counter is at most 3 and each showing adds
                        // one, so a counter that starts at 0 allows four showings.
                        if (AppPreferences.countShowRatingHome!! <= 3) {
                            AppPreferences.countShowRatingHome =
                                AppPreferences.countShowRatingHome?.plus(1)
                            context?.let {
                                // After the dialog, navigation continues through onFinished, so
                                // the interstitial still runs.
                                showDialogRating(
                                    context = it as HiltContextWrapper, lifecycleScope = lifecycleScope,
                                    onFinished = { navigateScreen(placement, requestId, model) },
                                    activity = activity
                                )
                                    }
                        } else {
                            navigateScreen(placement, requestId, model)
                                }
                    } else {
                        navigateScreen(placement, requestId, model)
                    }

                    else -> navigateScreen(placement, requestId, model)
                        }
                    }
            // Only the direct-to-camera path asks for the camera permission first.
            if (AppPreferences.isFeatDirectlyGoToDrawEnable == true) {
                // interactImage is passed to requirePermission as its callback, and it also runs
                // right here when the call returns false.
                if (!requirePermission(
                        listOf(CameraPermission())
                            ) {
                    interactImage()
                        }
                            ) {
                    interactImage()
                        }
                    } else {
                interactImage()
                    }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            e.printStackTrace()
        }
            }

    private fun onFavoriteClick(model: ImageModel) {
        // The placement is looked up with only a name, unlike the image tap, which also passes
        // false.
        HakiSdk.getPlacement("scHome_${getCategoryName()}_Favorite_CLICK")
            .tracking {
                param("name", "${model.categoryName}_${model.imageName}")
                param("categoryName", "${model.categoryName}")
            }
        // The favorite state is changed after tracking; any visible update depends on the view
        // model's flows.
        getViewModel().changeFavoriteState(model)
    }

}
