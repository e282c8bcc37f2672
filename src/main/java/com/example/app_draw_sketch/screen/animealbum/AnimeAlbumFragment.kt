/*
 * Shows one anime album: the album passed in the arguments goes to the view model, whose images
 * fill a three-column grid and whose album data fills the name, character count and thumbnail.
 * Tapping an image leads to the draw options screen. Free images, and any image for subscribers,
 * go through an interstitial first. Premium images for everyone else go through a dialog offering
 * a rewarded ad or the premium screen. Both lists are collected only while the view is at least
 * STARTED, and a collapsible banner is added at the bottom.
 */
package com.example.app_draw_sketch.screen.animealbum

import app.tracking.Analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import app.ui.binding.FragmentAnimeAlbumBinding
import com.example.app_draw_sketch.extension.loadImage
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.inline.BannerCollapsible
import wrapper.HiltContextWrapper
import analytics.CrashReporter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import t.showInterstitial

class AnimeAlbumFragment :
    AnimeAlbumBaseFragment<FragmentAnimeAlbumBinding, AnimeAlbumVM, MainVM>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAnimeAlbumBinding by lazy { FragmentAnimeAlbumBinding::inflate }
    private val mainViewModel : MainVM by activityViewModels<MainVM>()
    val viewModel: AnimeAlbumVM by viewModels<AnimeAlbumVM>()

    /**
     * Placeholder with no context or click handler; onBindingCreated replaces it with the working
     * adapter before it is attached to the grid.
     */
    private var adapter = AnimeAlbumAdapter(null, null)

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }


    override fun handleBack() {
        // popBackStack and the back event are inside the interstitial callback, so the screen is
        // left only once that callback runs.
        HakiSdk.getPlacement("scAnimeAlbum_BACK").interstitial().showInterstitial(requireActivity()) {
            Analytics.logEvent("scAnimeAlbum_BACK")
            popBackStack()
        }
    }


    /**
     * Ignores the AdResult and pops the back stack whatever the ad outcome was.
     */
    internal class HandleClickPopBack(private val fragment: AnimeAlbumFragment) : (AdResult) -> Unit {
        override fun invoke(adResult: AdResult) {
            fragment.popBackStack()
        }
    }

    internal class HandleClickPremium(private val fragment: AnimeAlbumFragment) : () -> Unit {
        override fun invoke() {
            fragment.navigateTo(R.id.action_animeAlbumFragment_to_premiumFragment)
        }
    }

    override fun onBindingCreated() {
        Analytics.logEvent("scAnimeAlbum_VIEW")
        arguments?.let {
            // Without an album under this key, initAlbum is skipped and the view model keeps
            // whatever state it already has.
            it.getParcelable<AnimeAlbumModel>("ANIME_ALBUM_NAVIGATE")?.let { albumModel ->
                viewModel.initAlbum(albumModel)
            }
        }
        binding?.let {
            // The second argument tells the shared listener which view was tapped: 0 for back, 1
            // for unlock all.
            it.ivBack.setOnClickListener(AnimeAlbumClickListener(this, 0))
            it.tvUnlockAll.setOnClickListener(AnimeAlbumClickListener(this, 1))
        }

        adapter = AnimeAlbumAdapter(
            requireContext()
        ) { item ->
            val placement = HakiSdk.getPlacement("scAnimeAlbum_Image_CLICK")
            placement.tracking {
                // String templates turn a null part into the text "null"; category "A" with image
                // "b" is logged as "A_b".
                param("name", "${item.categoryName}_${item.imageName}")
                param("categoryName","${item.categoryName}")
            }
            // Premium images for non-premium users go through the rewarded dialog
            if (item.isPremium == true && AppPreferences.isPremiumSubscribed == false) {
                context?.let { ctx ->
                    (ctx as HiltContextWrapper).showDialogRewarded(onWatchAds = {
                        placement.rewarded().showInterstitial(
                            requireActivity()
                        ) { adResult ->
                            if (adResult !is LoadFailed) {
                                // Only a SuccessResult unlocks the image and opens it; any other
                                // non-failed result does nothing.
                                when (adResult) {
                                    is SuccessResult -> {
                                        // The unlock is recorded in the view model before
                                        // navigating.
                                        viewModel.changePremiumState(item)
                                        navigateTo(
                                            R.id.action_animeAlbumFragment_to_drawOptionFragment,
                                            bundleOf("IMAGE_NAVIGATE" to item)
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }, onGetPremium = {
                        navigateTo(R.id.action_animeAlbumFragment_to_premiumFragment)
                    })
                }
            } else {
                placement.interstitial().showInterstitial(
                    requireActivity()
                ) {
                    navigateTo(
                        R.id.action_animeAlbumFragment_to_drawOptionFragment,
                        bundleOf("IMAGE_NAVIGATE" to item)
                    )
                }
            }

        }
        // The grid is filled from the current value at once, in a new list copy, so it isn't empty
        // before collection starts.
        adapter.items = ArrayList(viewModel.images.value)

        adapter.notifyDataSetChanged()
        // Three columns, so 7 images take three rows.
        binding?.rcvCharacters?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.rcvCharacters?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow has its own child coroutine because collectLatest suspends, so a
                // second collect in the same coroutine would never start.
                launch {
                    viewModel.images.collectLatest { item ->
                        adapter.items = ArrayList(item)
                        adapter.notifyDataSetChanged()
                    }
                }
                launch {
                    viewModel.album.collectLatest { album ->
                        try {
                            binding?.let {
                                it.tvAlbumName.text = album.name
                                // For example, characterNumber 12 shows as "Characters 12".
                                it.tvCountCharacters.text = "Characters " + album.characterNumber

                                // A null thumbnail is passed as an empty string.
                                it.ivThumbnail.loadImage(album.thumbnailAlbum ?: "", null)
                            }
                        } catch (e: Exception){
                            e.printStackTrace()
                            CrashReporter.getInstance().recordException(e)
                        }
                    }
                }
            }
        }

        // A new banner view is made each time the binding is created and added to adsContainer.
        val bannerView = HakiSdk.getPlacement("scAnimeAlbum_INLINE_Bottom").banner(
            collapsible = BannerCollapsible.Position.BOTTOM
        ).getView(requireActivity())
        binding?.adsContainer?.addView(bannerView)
    }

    /**
     * Only calls the superclass and adds no behaviour of its own.
     */
    override fun onResume() {
        super.onResume()
    }
}
