/*
 * Drives the success screen: on view creation it logs a view, bumps a stored counter, and loads
 * the image and capture path from the arguments into SuccessVM. It then wires a three-column
 * SuccessAdapter whose callbacks log placements, share the resolved icon, toggle favorites, show
 * interstitials before navigating and fill native ad slots. While the view is at least STARTED,
 * three coroutines collect the view model's image, items and iconUrl flows into the adapter, so
 * the view model holds the state and the adapter mirrors it. A camera fragment result can replace
 * the capture path, and a bottom banner fills the ads container.
 */
package com.example.app_draw_sketch.screen.draw.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import app.ui.binding.FragmentSuccessBinding
import com.example.app_draw_sketch.screen.draw.success.adapter.SuccessAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.shared.AppUtils
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.ads.inline.NativeTemplate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.tracking.Analytics
import t.showInterstitial

class SuccessFragment : SuccessHiltFragment<FragmentSuccessBinding, SuccessVM, MainVM>() {

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments, while
     * SuccessVM below belongs to this fragment alone.
     */
    private val mainViewModel: MainVM by activityViewModels()
    val viewModelHolder: SuccessVM by viewModels()


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSuccessBinding by lazy {
        FragmentSuccessBinding::inflate
    }

    /**
     * Assigned in onBindingCreated before any collector reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var successAdapter: SuccessAdapter


    override fun onBindingCreated() {
        // The counter below uses ?.plus, so a null stored count stays null instead of becoming 1.
        Analytics.logEvent("scSuccess_VIEW")


        //view count
        AppPreferences.countImageSuccess = AppPreferences.countImageSuccess?.plus(1)
        //Get Image
        arguments?.getParcelable<ImageModel>("IMAGE_NAVIGATE")?.let {
            // The value is set before updateImage runs; without an IMAGE_NAVIGATE argument neither
            // step happens.
            viewModelHolder.mutableImage.value = it
            viewModelHolder.updateImage()
        }
        arguments?.getString("IMAGE_CAPTURE_NAVIGATE")?.let {
            // Seeds the capture path from the arguments; the data_camera result listener further
            // down can overwrite it later.
            viewModelHolder.mutableIconUrl.value = (it)
        }

        // Each click callback logs through a named placement before acting. The share callbacks
        // differ only in event name, shareNetwork value and target package, and the fifth passes
        // null instead of a package.
        successAdapter = SuccessAdapter(
            onCreateClick = {
                HakiSdk.getPlacement("scSuccess_Capture_CLICK").tracking()
                navigate(R.id.action_successFragment_to_cameraFragment)
            }, onFirstAction = {
                HakiSdk.getPlacement("scSuccess_Tiktok_CLICK").tracking {
                    param("shareNetwork", "Tiktok")
                }
                AppUtils.shareImage(
                    requireContext(), "com.ss.android.ugc.trill",
                    viewModelHolder.resolveIcon()
                )
            }, onSecondAction = {
                HakiSdk.getPlacement("scSuccess_Instagram_CLICK").tracking {
                    param("shareNetwork", "Instagram")
                }
                AppUtils.shareImage(
                    requireContext(), "com.instagram.android",
                    viewModelHolder.resolveIcon()
                )
            }, onThirdAction = {
                HakiSdk.getPlacement("scSuccess_Facebook_CLICK").tracking {
                    param("shareNetwork", "Facebook")
                }
                AppUtils.shareImage(
                    requireContext(), "com.facebook.katana",
                    viewModelHolder.resolveIcon()
                )
            }, onFourthAction = {
                HakiSdk.getPlacement("scSuccess_Whatsapp_CLICK").tracking {
                    param("shareNetwork", "Whatsapp")
                }
                AppUtils.shareImage(
                    requireContext(), "com.whatsapp",
                    viewModelHolder.resolveIcon()
                )
            }, onFifthAction = {
                HakiSdk.getPlacement("scSuccess_MoreApp_CLICK").tracking {
                    param("shareNetwork", "More")
                }
                AppUtils.shareImage(requireContext(), null,viewModelHolder.resolveIcon())
            }, onSixthAction = { imageModel: ImageModel ->
                viewModelHolder.changeFavoriteState(imageModel)
            }, onSeventhAction = { imageModel: ImageModel ->
                HakiSdk.getPlacement("scSuccess_Image_CLICK").tracking {
                    // Category and image name are joined with an underscore, e.g. category Anime
                    // and image fox give Anime_fox; the same placement then supplies the
                    // interstitial.
                    param("name", imageModel.categoryName + "_" + imageModel.imageName)
                }.interstitial().let {
                    it.showInterstitial(
                        requireActivity()
                    ) {
                        // The count is updated before navigating, and the image travels under the
                        // same IMAGE_NAVIGATE key this fragment reads from its own arguments.
                        viewModelHolder.updateCountImage(imageModel)
                        navigate(
                            R.id.drawOptionFragment,
                            bundleOf("IMAGE_NAVIGATE" to imageModel)
                        )
                    }
                }
            }, onEighthAction = { album: AlbumWithImages ->
                HakiSdk.getPlacement("scSuccess_Recommend_CLICK").interstitial().let {
                    // The album also goes under IMAGE_NAVIGATE, so that key holds an
                    // AlbumWithImages here but an ImageModel for the draw option screen.
                    it.showInterstitial(requireActivity()) {
                        navigate(
                            R.id.action_successFragment_to_listImageFragment,
                            bundleOf("IMAGE_NAVIGATE" to album)
                        )
                    }
                }

            }, onAdClick = { adModel, position ->
                val ad =
                    HakiSdk.getPlacement("scSuccess_INLINE_ListImage").native()
                        .getView(
                            requireActivity(),
                            NativeTemplate.BIG1
                                .setLayoutBorderColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.background_ads
                                    )
                                )
                                .setAdAttributionColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.yellow
                                    )
                                )
                                .setButtonColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.primary_ads
                                    )
                                )
                                .setButtonRadius(50)
                                .setLayoutRadius(10)
                                .setLayoutBackgroundColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.white_ads
                                    )
                                )
                                .setLayoutPadding(16)
                        )
                val newPropModel = adModel.copy(view = ad)

                viewModelHolder.mutableItems.value =
                    viewModelHolder.mutableItems.value.mapIndexed { index, propModel ->
                        if (index == position && propModel is ViewAdModel && propModel.timeStamp == newPropModel.timeStamp)
                            // Only the slot at position is swapped, and only while it is still a
                            // ViewAdModel with the same timeStamp; copy changes just view, so the
                            // stamps match unless the list has moved. E.g. an ad with stamp 1000
                            // at position 4 is replaced, but if an image now sits at 4 the list is
                            // rebuilt unchanged.
                            newPropModel
                        else
                            propModel
                    }
            })


        // binding is nullable, so with no view this setup is skipped, as are the click listeners
        // and the banner below.
        binding?.rcvSuccess?.let {
            // Three columns scrolling vertically; cells of different heights pack without lining
            // up in rows.
            it.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            it.adapter = successAdapter
        }

        // Both icons use the same listener class, and the second argument is the only thing that
        // differs between them.
        binding?.ivHome?.setOnClickListener(SuccessClickListener(this, 0))
        binding?.ivBack?.setOnClickListener(SuccessClickListener(this, 1))

        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
        // relaunches them on return; the three launches run side by side.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // A failure while collecting the image is only printed; it ends this collector
                    // but leaves the items and iconUrl collectors running.
                    try {
                        viewModelHolder.image.collectLatest {
                            println("Image id ${it.id}")
                            // The adapter field is set before the list is resubmitted, so rebound
                            // timestamp rows read the new image; collectLatest drops an unfinished
                            // block when a newer image arrives.
                            successAdapter.imageModel = it
                            // Refresh the timestamp entries so the adapter rebinds them
                            successAdapter.differ.submitList(successAdapter.differ.currentList.map { item ->
                                if (item is Number) System.currentTimeMillis() else item
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                launch {
                    viewModelHolder.items.collectLatest { items ->
                        println("SucessFa: Update data success")
                        // Replaces the adapter's whole list with the view model's items; the empty
                        // commit callback does nothing.
                        successAdapter.differ.submitList(items) {}
                    }
                }
                launch {
                    viewModelHolder.iconUrl.collectLatest {
                        // Same order as the image collector: capturePath is set before
                        // resubmitting, so rebound rows read the new path.
                        successAdapter.capturePath = it
                        // Refresh the timestamp entries so the adapter rebinds them
                        successAdapter.differ.submitList(successAdapter.differ.currentList.map { item ->
                            if (item is Number) System.currentTimeMillis() else item
                        })
                    }
                }
            }

        }

        // A data_camera result without image_path leaves the current capture path as it is.
        setFragmentResultListener("data_camera") { requestKey, bundle ->
            val resultCamera = bundle.getString("image_path")
            if (resultCamera != null) {
                viewModelHolder.mutableIconUrl.value = resultCamera
            }

        }

        //Inline banner
        HakiSdk.getPlacement("scSuccess_INLINE_Bottom").banner(collapsible = BannerCollapsible.Position.BOTTOM)
            .getView(requireActivity()).let { banner ->
                binding?.adsContainer?.removeAllViews()
                // The container was cleared just above, so a repeated onBindingCreated leaves one
                // banner rather than a stack of them.
                binding?.adsContainer?.addView(banner)
            }

    }

}
