/*
 * Shows the total category tab. It builds the list adapter with its click and ad handlers, wires
 * pull-to-refresh, and feeds the adapter one list built from the view model's category state and
 * the activity-wide applied filter. totalVM is public so the category filter listener can change
 * its paging request and sort keys and then refetch. FilterVM and MainVM come from the activity
 * and HomeVM from the parent fragment. Back presses are passed to the parent HomeFragment.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import app.ui.binding.FragmentTotalBinding
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.screen.home.HomeVM
import com.example.app_draw_sketch.screen.home.categorytab.total.adapter.TotalAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM
import com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog.CategoryFilterDialogFragment
import kotlinx.coroutines.launch

class TotalFragment : HiltTotalFragment<FragmentTotalBinding, TotalVM, MainVM>() {
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTotalBinding by lazy { FragmentTotalBinding::inflate }
    val totalVM by viewModels<TotalVM>()
    private val mainVM by activityViewModels<MainVM>()
    private val filterVM by activityViewModels<FilterVM>()
    private val homeVM by viewModels<HomeVM>(ownerProducer = { requireParentFragment() })
    /**
     * Replaced in onBindingCreated. The onAdClick lambda reads this property when it is called, so
     * it reaches the adapter in use at that time.
     */
    private var adapter = TotalAdapter()
    override fun popBackStack() {
        (parentFragment as? HomeFragment)?.popBackStack()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTotalBinding get() {
        return inflate
    }

    override fun onBindingCreated() {
        // Reloads each time a binding is created, not only on the first launch.
        totalVM.refresh(true)
        binding?.let { viewBinding ->
            adapter = TotalAdapter(
                onAdClick = { model, position ->
                    adapter.updateFavorite(model, position)
                    TotalFragmentFavoriteHandler(this)(model)
                },
                onImageClick = TotalFragmentItemClickHandler(this),
                onAlbumClick = TotalFragmentSeeAllHandler(this),
                onSeeAllClick = TotalFragmentAnimeAlbumHandler(this),
                onTrendingClick = TotalFragmentSeeAllHandler(this),
                onAdLoad = TotalFragmentNativeAdLoader(this)
            )
            viewBinding.rcvCategories.adapter = adapter
            binding?.rcvCategories?.addOnChildAttachStateChangeListener(TotalChildAttachListener(this@TotalFragment))
        }

        binding?.swipeLayout?.setOnRefreshListener {
            totalVM.refresh(true)
            lifecycleScope.launch {
                // The spinner is cleared after a fixed 500 ms, whether or not the refresh has
                // finished.
                delay(500)
                binding?.swipeLayout?.isRefreshing = false
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits again when either the category state or the applied filter changes. The list
            // order is the anime row, the trending row, then the categories. A filter changes only
            // the trending images and each album's images, and items with null data stay as they
            // are.
            totalVM.categoryStateFlow.combine(filterVM.appliedFilter) { state, filter ->
                if (filter == null) listOf(state.anime, state.trendingImages) + state.categories
                else listOf(state.anime, filter.apply(state.trendingImages)) + state.categories.map { item ->
                    item.data?.let { album -> item.copy(data = album.copy(images = filter.apply(album.images).toMutableList())) } ?: item
                }
            }.collect { adapter.submitList(it) }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * The category filter of this tab: the categories chosen there come first.
     */
    fun showCategoryFilter() {
        // The listener raises the paging limit so it reaches the chosen position, sets the sort
        // keys and calls fetchCategory with FIRST_TIME.
        CategoryFilterDialogFragment().apply { onApply = CategoryFilterListener(this@TotalFragment) }
            .show(childFragmentManager, "CategoryFilterDialogFragment")
    }

}
