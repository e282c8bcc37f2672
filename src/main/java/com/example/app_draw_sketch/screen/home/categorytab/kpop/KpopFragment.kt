/*
 * Shows one category's albums in a list. onBindingCreated reads idCategory from the arguments,
 * asks KpopVM to load that category's albums and builds the adapter with the click handlers. While
 * the view is at least started, it passes the view model's albums through the shared FilterVM into
 * the adapter. An image tap shows an interstitial placement named after the category and then
 * navigates to draw options; an album tap goes straight to the image list; a favourite tap logs a
 * tracking placement and flips the favourite in the view model. Navigation goes through the parent
 * HomeFragment, so nothing happens under another parent.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.FragmentKpopBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter.FilterVM
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopAdapter
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.launch
import t.showInterstitial

/**
 * A themed home tab (Kpop, Marvel): the albums of category idCategory, each with its images.
 */
class KpopFragment : HiltBaseKpopFragment<FragmentKpopBinding, KpopVM, MainVM>() {
    val viewModel: KpopVM by viewModels()
    private val filterVM: FilterVM by activityViewModels()
    /**
     * Placeholder until onBindingCreated replaces it with an adapter bound to the real category
     * and callbacks.
     */
    private var adapter = KpopAdapter(0L, "")

    /**
     * Missing arguments or key give an empty name, which leaves an empty segment in the placement
     * names, e.g. scHome__Image_CLICK.
     */
    fun getCategoryName() = arguments?.getString("nameCategory") ?: ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKpopBinding = FragmentKpopBinding::inflate

    override fun popBackStack() {
        (parentFragment as? HomeFragment)?.popBackStack()
    }

    override fun onBindingCreated() {
        // A missing key also yields 0 from getLong, and that id is still sent to fetchAlbum.
        val idCategory = arguments?.getLong("idCategory") ?: 0L
        viewModel.fetchAlbum(idCategory)
        adapter = KpopAdapter(
            idCategory,
            getCategoryName(),
            FrameLayout(requireContext()),
            onTrackedImageClick = { openImage(it) },
            onCategoryImageClick = { onFavoriteClick(it) },
            onItemSelected = { openAlbum(it) },
            onAlbumClick = { openAlbum(it) }
        )
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addOnChildAttachStateChangeListener(KpopChildAttachListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // each restart collects the filtered albums afresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterVM.filteredAlbums(viewModel.albums).collect {
                    // Each emission is copied into a new list and the whole list is redrawn.
                    adapter.albums = ArrayList(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun openImage(model: ImageModel) {
        // Navigation waits for the interstitial's callback, so it happens only after the ad step
        // ends.
        HakiSdk.getPlacement("scHome_${getCategoryName()}_Image_CLICK", false).interstitial()
            .showInterstitial(requireActivity()) {
                (parentFragment as? HomeFragment)?.navigate(R.id.action_homeFragment_to_drawOptionFragment, bundleOf("IMAGE_NAVIGATE" to model))
            }
    }

    private fun openAlbum(album: AlbumWithImages) {
        (parentFragment as? HomeFragment)?.navigate(R.id.action_homeFragment_to_listImageFragment, bundleOf("IMAGE_NAVIGATE" to album))
    }

    private fun onFavoriteClick(model: ImageModel) {
        HakiSdk.getPlacement("scHome_${getCategoryName()}_Favorite_CLICK").tracking()
        viewModel.changeFavoriteState(model)
    }
}
