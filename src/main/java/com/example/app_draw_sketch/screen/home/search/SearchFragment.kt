/*
 * Runs the search screen: image results go in a three-column grid and recommendation tags go in a
 * left-aligned flow layout, both fed by flows from the fragment-scoped view model.
 * onBindingCreated builds the adapters seeded with the flows' current values and wires click
 * handlers. It then collects the flows while the view is at least STARTED, so later emissions
 * replace list contents and the input text. Image and recommendation clicks go through an
 * interstitial placement before navigating, and a bottom banner fills frameContainer.
 */
package com.example.app_draw_sketch.screen.home.search

import app.tracking.Analytics
import t.showInterstitial
import analytics.AnalyticsLogger
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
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
import app.ui.binding.FragmentSearchBinding
import com.example.app_draw_sketch.extension.onAttachWindow
import com.example.app_draw_sketch.screen.home.search.adapter.RecommendationAdapter as AlbumAdapter
import com.example.app_draw_sketch.screen.home.search.adapter.ImageSearchResultsAdapter as ImageAdapter
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.sliceSafe

class SearchFragment : BaseHiltSearchFragment<FragmentSearchBinding, SearchVM, MainVM>() {
    private val mainViewModel: MainVM by activityViewModels()

    private val searchViewModel: SearchVM by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding by lazy {
        FragmentSearchBinding::inflate
    }

    val viewModel: SearchVM
        get() = searchViewModel

    /**
     * Placeholder adapters with no callbacks; onBindingCreated replaces both before attaching
     * them, and the collectors always use whichever instance is current.
     */
    private var imageAdapter: ImageAdapter = ImageAdapter(null, null, null)

    private var albumAdapter: AlbumAdapter = AlbumAdapter(null, null)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so data is requested again each time the
        // screen comes back to the foreground.
        viewModel.fetchData()
    }

    override fun onBindingCreated() {
        Analytics.logEvent("scSearch_VIEW")

        // The first callback handles an image click. It adds tracking params and updates the
        // image's count, then shows the interstitial, and only the callback passed to
        // showInterstitial logs and navigates to draw options.
        imageAdapter = ImageAdapter({ imageModel ->
            with(HakiSdk.getPlacement("scSearch_Image_CLICK", false)) {
                tracking {
                    // For example, category "animals" and image "cat" give the name "animals_cat".
                    param("name", "${imageModel.categoryName}_${imageModel.imageName}")
                    param("categoryName", "${imageModel.categoryName}")
                }
                viewModel.updateCountImage(imageModel)
                interstitial().let {
                    it.showInterstitial(requireActivity()) { result ->
                        Analytics.logEvent("scSearch_Image_CLICK")
                        AnalyticsLogger.logImageEvent("Search_List", imageModel, "")
                        val bundle = bundleOf("IMAGE_NAVIGATE" to imageModel)
                        navigate(R.id.action_searchFragment_to_drawOptionFragment, bundle)
                    }
                }
            }
        }, { ab ->
            HakiSdk.getPlacement("scSearch_Recommend_CLICK").interstitial().let {
                it.showInterstitial(requireActivity()) { result ->
                    val bundle = bundleOf("IMAGE_NAVIGATE" to ab)
                    navigate(R.id.action_searchFragment_to_listImageFragment, bundle)
                }
            }
        }, {
            viewModel.favouriteImage(it)
        }).apply {
            // Seeds the grid with the raw results; the first collector emission below replaces
            // them with the repository's list built from the same results.
            val list = viewModel.searchResultsFlow.value
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        binding?.firstList?.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = imageAdapter
        }

        albumAdapter = AlbumAdapter(
            { tag ->
                HakiSdk.getPlacement("scSearch_Tag_CLICK").tracking()
                // A tag click only fires tracking and hands the tag to the view model; any visible
                // change arrives through the flows collected below.
                viewModel.updateSearchQuery(tag)
            },
            { }).apply {
            update(viewModel.recommendationsFlow.value)
        }

        binding?.secondList?.run {
            val flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.setAlignment(Alignment.LEFT)
            layoutManager = flowLayoutManager
            adapter = albumAdapter
        }

        binding?.let {
            // One listener class serves both icons, told apart by the integer passed: 0 for the
            // search icon and 1 for the clear icon.
            it.imageView.setOnClickListener(SearchClickListener(this, 0))
            it.clearIcon.setOnClickListener(SearchClickListener(this, 1))

            it.searchInput.setOnEditorActionListener(
                SearchEditorActionListener(
                    this,
                    it
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
            // restarts them on return. Each flow has its own child coroutine, so one collector
            // never waits on another.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.searchResultsFlow.collectLatest { results ->
                        if (!isAdded) return@collectLatest
                        val response = viewModel.drawRepository.getImageWithAppendRecommendAlbum(results, false)
                        // An empty response shows linearContainer and hides the grid, and any
                        // items do the reverse; zero results, for example, leave only the
                        // container visible.
                        val loading = response.isEmpty()
                        binding?.linearContainer?.isVisible = loading
                        binding?.firstList?.isVisible = !loading
                        imageAdapter.items.clear()
                        imageAdapter.items.addAll(response)
                        imageAdapter.notifyDataSetChanged()
                    }
                }

                launch {
                    viewModel.recommendationsFlow.collectLatest { albums ->
                        albumAdapter.update(albums)
                    }
                }

                launch {
                    // Each emitted query overwrites whatever the input field currently holds.
                    viewModel.queryTextFlow.collectLatest { text ->
                        binding?.searchInput?.setText(Editable.Factory.getInstance().newEditable(text))
                    }
                }
            }
        }

        setupBannerAd()

        // Reports the search results shown in the visible range of the list.
        binding?.firstList?.onAttachWindow { first, last ->
            AnalyticsLogger.trackViewItemList("Search_List", viewModel.searchResultsFlow.value.sliceSafe(first, last))
        }
    }

    /**
     * Puts the bottom collapsible banner view into frameContainer, clearing old children first so
     * repeated calls never stack banners.
     */
    fun setupBannerAd() {
        HakiSdk.getPlacement("scSearch_INLINE_Bottom")
            .banner(
                collapsible = BannerCollapsible.Position.BOTTOM
            )
            .getView(requireActivity()).run {
                binding?.frameContainer?.removeAllViews()
                binding?.frameContainer?.addView(this)
            }
    }
}
