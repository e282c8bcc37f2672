/*
 * Fills two lists from FavoriteVM flows. Starred images go to rcvFavorite, and an empty result
 * shows llEmptyState instead. In-progress drawings go to rcvDrawing, which hides when it is empty.
 * Both adapters share openImage, which records the use before navigating with the image, and both
 * share changeFavoriteState.
 */
package com.example.app_draw_sketch.screen.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.FragmentFavoriteBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The favourites tab: the drawings in progress in a strip above the starred images. A tap opens the
 * draw options, a star toggles the image's favourite flag.
 */
class FavoriteFragment : HiltFavoriteFragmentBase<FragmentFavoriteBinding, FavoriteVM, MainVM>() {

    /**
     * Lazy, so the same function reference is handed out on every read.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoriteBinding by lazy {
        FragmentFavoriteBinding::inflate
    }

    val viewModel: FavoriteVM by viewModels()

    /**
     * These placeholders have no callbacks; onBindingCreated replaces them with adapters bound to
     * this view model.
     */
    private var favoriteAdapter = ListImageAdapter(null, null, null)
    private var drawingAdapter = ListImageAdapter(null, null, null)

    override fun onBindingCreated() {
        // Each list gets its own adapter, so each differ keeps its own current list.
        favoriteAdapter = ListImageAdapter(::openImage, viewModel::changeFavoriteState, null)
        drawingAdapter = ListImageAdapter(::openImage, viewModel::changeFavoriteState, null)
        binding?.apply {
            rcvFavorite.adapter = favoriteAdapter
            rcvDrawing.adapter = drawingAdapter
            tvPremium.setOnClickListener(FavoriteClickListener(this@FavoriteFragment, 0))
            tvSeeAll.setOnClickListener(FavoriteClickListener(this@FavoriteFragment, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts with the latest values when the view is
            // started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest abandons the work for a stale list when a newer one arrives.
                    viewModel.favoriteImagesFlow.collectLatest { images ->
                        binding?.llEmptyState?.isVisible = images.isEmpty()
                        favoriteAdapter.differ.submitList(images)
                    }
                }
                launch {
                    viewModel.drawingImagesFlow.collectLatest { images ->
                        binding?.rcvDrawing?.isVisible = images.isNotEmpty()
                        drawingAdapter.differ.submitList(images)
                    }
                }
            }
        }
        // Called after the collectors are launched. The collectors only run once the view has
        // started.
        viewModel.initData()
    }

    /**
     * The count update is not awaited, so navigation does not wait for it.
     */
    private fun openImage(image: ImageModel) {
        viewModel.updateCountImage(image)
        navigateTo(R.id.action_favoriteFragment_to_drawOptionFragment, bundleOf("IMAGE_NAVIGATE" to image))
    }
}
