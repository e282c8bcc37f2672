/*
 * Shows the transportation category as a list of albums and routes each tap in that list to
 * tracking, favorites or navigation within the home screen. onBindingCreated asks the fragment's
 * CarVM to fetch albums and builds a TransportationAdapter from five callbacks. It then collects
 * the loading flag and the album list, after the list passes through the activity-wide FilterVM.
 * An image tap logs analytics and may show a rating dialog before navigateScreen runs;
 * navigateScreen shows an interstitial first and then asks the parent HomeFragment to navigate.
 * The albums and the counters in AppPreferences are the state these paths share.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import t.showInterstitial
import analytics.CrashReporter
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.FragmentCarBinding
import com.example.app_draw_sketch.extension.showDialogRating
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.TransportationAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.permission.CameraPermission
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.controller.placement.Placement
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.tracking.Analytics
import wrapper.HiltContextWrapper

/**
 * The three type arguments give the base class the binding type, this screen's view model and the
 * activity-wide MainVM.
 */
class CarFragment :
    CarFragmentBase<FragmentCarBinding, CarVM, MainVM>() {

    /**
     * Holds a reference to the generated inflate function, so the base class can create the
     * binding itself.
     */
    override val bindingInflater by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FragmentCarBinding::inflate
    }

    /**
     * Scoped to this fragment, so the album list and loading flag are recreated with the fragment.
     */
    private val viewModel by viewModels<CarVM>()
    private val mainVM by activityViewModels<MainVM>()
    /**
     * Activity-scoped, so filter choices made in another fragment of the same activity reach this
     * list.
     */
    private val filterVM by activityViewModels<FilterVM>()
    /**
     * Starts as an adapter with no arguments and is replaced in onBindingCreated. The flow
     * collector below always writes to whichever adapter this field holds at that moment.
     */
    private var adapter: TransportationAdapter = TransportationAdapter()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun setupListeners() {
    }

    /**
     * fetchAlbum is called before the adapter is built, so the snapshot read from albums further
     * down may already hold data or may still be empty. The collector fills in whatever comes
     * later.
     */
    override fun onBindingCreated() {
        viewModel.fetchAlbum()
        binding?.run {
            // The constructor arguments are matched by position: a FrameLayout, then five
            // callbacks. The FrameLayout fills the row width and takes the height of its content.
            adapter = TransportationAdapter(FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }, { modelImg ->
                try {
                    // The placement is obtained once per tap and reused for tracking and, later,
                    // for the interstitial in navigateScreen.
                    val placement: Placement = HakiSdk.getPlacement("scHome_Transportation_Image_CLICK", false)
                    placement.tracking {
                        // Joins category and image names with an underscore, e.g. "Cars" and
                        // "truck01" give "Cars_truck01". A null value is written as the text
                        // "null".
                        param("name", "${modelImg.categoryName}" + "_" + "${modelImg.imageName}")
                        param("categoryName", "${modelImg.categoryName}")
                    }
                    // When timeClickImage is null, the safe call yields null and timeClickImage
                    // is stored as null, not as 1.
                    AppPreferences.timeClickImage= AppPreferences.timeClickImage?.plus(1)
                    // Logged before any permission, rating or ad step, so it is recorded even if
                    // navigation never happens.
                    Analytics.logScreenView(
                        "scHome_Transportation_Image_CLICK"
                    )

                    // Comparing with true makes a null preference count as disabled.
                    val isDirectlyEnabled = AppPreferences.isFeatDirectlyGoToDrawEnable == true

                    // With the flag set, the tap goes straight to the camera drawing screen;
                    // otherwise it goes to the screen for choosing a drawing option.
                    val navScreenId = if (isDirectlyEnabled) {
                        R.id.action_homeFragment_to_drawCameraFragment
                    } else {
                        R.id.action_homeFragment_to_drawOptionFragment
                    }

                    // Used only on the direct-to-camera path, because only that destination asks
                    // for the camera permission.
                    fun checkPermissionAndNavigateScreen() {
                        // The lambda runs the rating check after the permission helper invokes it.
                        // The Boolean this call returns decides whether the same check also runs
                        // below.
                        val requestPermissionHelper = requirePermission(
                            listOf(
                                CameraPermission(),
                            )
                        ) {
                            fun checkShowRate(){
                                // A null isRatedApp counts as not false, so the dialog is skipped
                                // and navigation happens at once.
                                if (AppPreferences.isRatedApp == false) {
                                    // The !! operators throw if either count is unset. When this
                                    // runs inside the surrounding try, the catch block receives
                                    // the exception and no navigation takes place.
                                    if (AppPreferences.countTimeUsageDrawSketch!! >= AppPreferences.countTimeUsageDrawSketchToRate!!
                                    ) {
                                        // Allows the dialog while the stored count is 0 to 3. For
                                        // example, a count of 3 shows the dialog and raises the
                                        // count to 4, and the next qualifying tap then skips
                                        // straight to navigation.
                                        if (AppPreferences.countShowRatingHome!! <= 3
                                        ) {
                                            AppPreferences.countShowRatingHome = AppPreferences.countShowRatingHome?.plus(
                                                1
                                            ) // Cập nhật số lần đã show rate.
                                            // If the fragment has no context, nothing runs: no
                                            // dialog and no navigation. The cast throws unless the
                                            // context is a HiltContextWrapper.
                                            context?.let {
                                                // Navigation waits for the dialog's onFinished
                                                // callback, so the interstitial and the screen
                                                // change come after the rating prompt.
                                                showDialogRating(
                                                    context = it as HiltContextWrapper,
                                                    lifecycleScope = lifecycleScope,
                                                    activity = activity,
                                                    onFinished = {
                                                        navigateScreen(
                                                            placement = placement,
                                                            navScreenId = navScreenId,
                                                            modelImg = modelImg
                                                        )
                                                    }
                                                )
                                            }
                                        } else {
                                            navigateScreen(
                                                placement = placement,
                                                navScreenId = navScreenId,
                                                modelImg = modelImg
                                            )
                                        }

                                    } else {
                                        navigateScreen(
                                            placement = placement,
                                            navScreenId = navScreenId,
                                            modelImg = modelImg
                                        )
                                    }
                                } else {
                                    navigateScreen(
                                        placement = placement,
                                        navScreenId = navScreenId,
                                        modelImg = modelImg
                                    )
                                }
                            }
                            checkShowRate()
                        }

                        // Repeats the rating-or-navigate decision of the lambda above, with the
                        // same thresholds and the same counter increment.
                        if (!requestPermissionHelper) {
                            if (AppPreferences.isRatedApp == false) {
                                if (AppPreferences.countTimeUsageDrawSketch!! >= AppPreferences.countTimeUsageDrawSketchToRate!!
                                ) {
                                    if (AppPreferences.countShowRatingHome!! <= 3
                                    ) {
                                        AppPreferences.countShowRatingHome = AppPreferences.countShowRatingHome?.plus(
                                            1
                                        ) // Cập nhật số lần đã show rate.
                                        context?.let {
                                            showDialogRating(
                                                context = it as HiltContextWrapper,
                                                lifecycleScope = lifecycleScope,
                                                activity = activity,
                                                onFinished = {
                                                    navigateScreen(
                                                        placement = placement,
                                                        navScreenId = navScreenId,
                                                        modelImg = modelImg
                                                    )
                                                }
                                            )
                                        }
                                    } else {
                                        navigateScreen(
                                            placement = placement,
                                            navScreenId = navScreenId,
                                            modelImg = modelImg
                                        )
                                    }

                                } else {
                                    navigateScreen(
                                        placement = placement,
                                        navScreenId = navScreenId,
                                        modelImg = modelImg
                                    )
                                }
                            } else {
                                navigateScreen(
                                    placement = placement,
                                    navScreenId = navScreenId,
                                    modelImg = modelImg
                                )
                            }
                        }
                    }

                    // The option-screen path skips the permission request and applies only the
                    // rating check.
                    if (isDirectlyEnabled) {
                        checkPermissionAndNavigateScreen()
                    } else {
                        // Same rules as the check inside the permission lambda: a null rated flag
                        // or a usage count below its threshold leads straight to navigation.
                        fun checkShowRate(){
                            if (AppPreferences.isRatedApp == false) {
                                if (AppPreferences.countTimeUsageDrawSketch!! >= AppPreferences.countTimeUsageDrawSketchToRate!!
                                ) {
                                    if (AppPreferences.countShowRatingHome!! <= 3
                                    ) {
                                        AppPreferences.countShowRatingHome = AppPreferences.countShowRatingHome?.plus(
                                            1
                                        ) // Cập nhật số lần đã show rate.
                                        context?.let {
                                            showDialogRating(
                                                context = it as HiltContextWrapper,
                                                lifecycleScope = lifecycleScope,
                                                activity = activity,
                                                onFinished = {
                                                    navigateScreen(
                                                        placement = placement,
                                                        navScreenId = navScreenId,
                                                        modelImg = modelImg
                                                    )
                                                }
                                            )
                                        }
                                    } else {
                                        navigateScreen(
                                            placement = placement,
                                            navScreenId = navScreenId,
                                            modelImg = modelImg
                                        )
                                    }

                                } else {
                                    navigateScreen(
                                        placement = placement,
                                        navScreenId = navScreenId,
                                        modelImg = modelImg
                                    )
                                }
                            } else {
                                navigateScreen(
                                    placement = placement,
                                    navScreenId = navScreenId,
                                    modelImg = modelImg
                                )
                            }
                        }
                        checkShowRate()
                    }

                }catch (e: Exception) {
                    // Any exception thrown during the synchronous part of this tap handling is
                    // reported and printed instead of crashing the screen. Code that runs later in
                    // callbacks is not covered by this try.
                    CrashReporter.getInstance().recordException(
                        e
                    )
                    e.printStackTrace()
                }
        },{ modelImgItemFavorite ->
            val placement = HakiSdk.getPlacement("scHome_Transportation_Favorite_CLICK")
            placement.tracking {
                param("name", "${modelImgItemFavorite.categoryName}" + "_" + "${modelImgItemFavorite.imageName}")
                param("categoryName", "${modelImgItemFavorite.categoryName}")
            }
            // How the list reflects the new state depends on what albums emits next, which reaches
            // the adapter through the collector below.
            viewModel.changeFavoriteState(modelImgItemFavorite)
        }, {modelImgSeeAll ->
            val placement: Placement = HakiSdk.getPlacement("scHome_Transportation_SeeAll_CLICK").tracking {
                param("name", modelImgSeeAll.album.name)
            }
            val scAnimalSeeAllsPlaceMent = placement.interstitial()
            // The analytics log and the navigation both run inside the interstitial callback, so
            // both wait for the ad step to finish.
            scAnimalSeeAllsPlaceMent.showInterstitial(requireActivity()) {
                Analytics.logScreenView(
                    "scHome_Transportation_SeeAll_CLICK"
                )
                val parentFragment = parentFragment
                // Navigation goes through the parent, so nothing happens if this fragment is
                // hosted by anything other than HomeFragment.
                if (parentFragment is HomeFragment) {
                    parentFragment.navigateTo(
                        resId = R.id.action_homeFragment_to_listImageFragment,
                        args = bundleOf("IMAGE_NAVIGATE" to modelImgSeeAll),
                    )
                }
            }
        },{

        }, {modelImgSeeAll ->
            val parentFragment = parentFragment
            // Opens the same list screen with the same argument key as the callback above, but
            // without tracking or an interstitial.
            if (parentFragment is HomeFragment) {
                parentFragment.navigateTo(
                    resId = R.id.action_homeFragment_to_listImageFragment,
                    args = bundleOf("IMAGE_NAVIGATE" to modelImgSeeAll),
                )
            }
        })

            // Seeds the list from the current value, so already loaded albums show before the
            // first emission of the filtered flow.
            adapter.albums = viewModel.albums.value.toMutableList()
            adapter.notifyDataSetChanged()
            // The adapter is attached after its data is set, so the first layout pass uses the
            // seeded list.
            rcvCategories.adapter = adapter
        }


        // Tied to the view lifecycle, so collection stops when the view is destroyed, even if the
        // fragment instance lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again. Each restart collects the current values afresh.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    // Any value other than true, including false, hides the loading view.
                    viewModel.loading.collectLatest { isLoading ->
                        when (isLoading) {
                            true -> {
                                binding?.loadingView?.visibility = View.VISIBLE
                            }
                            else -> {
                                binding?.loadingView?.visibility = View.GONE
                            }
                        }
                    }
                }
                launch {
                    // filteredAlbums takes the albums flow itself, not a snapshot, so both new
                    // data and filter changes produce a new list. collectLatest drops work on an
                    // older list once a newer one arrives.
                    filterVM.filteredAlbums(viewModel.albums).collectLatest { newList ->
                        adapter.albums = newList.toMutableList()
                        // Rebinds every row, since the whole list is replaced rather than changed
                        // item by item.
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    /**
     * Reached from every image-tap branch. The interstitial runs first, and the parent
     * HomeFragment navigates only in its callback.
     */
    fun navigateScreen(placement: Placement, navScreenId: Int, modelImg: ImageModel){
        // Shadows the parameter with its interstitial form. From here on, the name refers only to
        // the interstitial.
        val placement = placement.interstitial()
        placement.showInterstitial(requireActivity()) {
            val parentFragment = parentFragment
            if (parentFragment is HomeFragment) {
                // The chosen action id decides the destination. The tapped ImageModel travels
                // under the key "IMAGE_NAVIGATE", the same key the list-screen callbacks use.
                parentFragment.navigateTo(
                    resId = navScreenId,
                    args = bundleOf("IMAGE_NAVIGATE" to modelImg),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
