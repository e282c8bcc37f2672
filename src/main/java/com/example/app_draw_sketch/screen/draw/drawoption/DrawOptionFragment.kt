/*
 * Keeps the shown image in DrawOptionVM._image, which the first adapter row follows, and the
 * related images in imageList, which fills the rest of the grid. The argument image seeds the view
 * model only while it still holds an empty ImageModel, so an image picked earlier survives a
 * rebuilt view. Both draw buttons record a use through updateCountImage and then navigate with the
 * image under IMAGE_NAVIGATE.
 */
package com.example.app_draw_sketch.screen.draw.drawoption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.FragmentDrawOptionBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.extension.showComingSoon
import com.example.app_draw_sketch.screen.draw.drawoption.adapter.DrawOptionAdapter
import com.example.app_draw_sketch.shared.permission.CameraPermission
import kotlinx.coroutines.launch
import wrapper.HiltContextWrapper

/**
 * Draw options for one image: the image with its draw modes (camera sketch or paper), then related
 * images and albums; a tapped related image takes the top place.
 */
class DrawOptionFragment : DrawOptionBaseFragment<FragmentDrawOptionBinding, DrawOptionVM, MainVM>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawOptionBinding =
        FragmentDrawOptionBinding::inflate
    /**
     * Scoped to the fragment, so it outlives the view and keeps the picked image across view
     * rebuilds.
     */
    val viewModel: DrawOptionVM by viewModels()
    lateinit var adapter: DrawOptionAdapter

    /**
     * Comparing with a fresh ImageModel() works because data-class equals covers only constructor
     * fields, so the differing lastModify does not matter.
     */
    override fun onBindingCreated() {
        // The argument applies only to a new view model: a related image picked before stays on top.
        if (viewModel._image.value == ImageModel()) arguments?.getParcelable<ImageModel>("IMAGE_NAVIGATE")?.let { viewModel._image.value = it }
        // onItemClick swaps the top image in place and scrolls to it instead of navigating. The
        // image collector then rebinds row 0.
        adapter = DrawOptionAdapter(
            onItemClick = {
                viewModel._image.value = it
                binding?.recyclerList?.scrollToPosition(0)
            },
            onFavoriteClick = { viewModel.viewModelScope.launch { viewModel.changeFavoriteState(it) } },
            onIconClick = { (context as HiltContextWrapper).showComingSoon() },
            onDrawClick = {
                val draw = { openDraw(R.id.action_drawOptionFragment_to_drawCameraFragment, it) }
                // The camera asks its permission first; the sketch opens directly only when already granted.
                if (!requirePermission(listOf(CameraPermission()), action = draw)) draw()
            },
            onAlbumClick = {
                navigate(R.id.listImageFragment, bundleOf("IMAGE_NAVIGATE" to it))
            },
            onSetupClick = { openDraw(R.id.action_drawOptionFragment_to_drawPaperFragment, it) }
        )
        binding?.apply {
            // The grid has two staggered columns.
            recyclerList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            recyclerList.adapter = adapter
            imageFirst.setOnClickListener(DrawOptionClickListener(this@DrawOptionFragment, 0))
            imageSecond.setOnClickListener(DrawOptionClickListener(this@DrawOptionFragment, 1))
        }
        // Tied to the view lifecycle, so all three jobs stop when the view is destroyed and start
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Started as its own child so that the collectors begin without waiting for it to
            // return.
            launch { viewModel.updateImage() }
            launch {
                viewModel.image.collect {
                    adapter.imageModel = it
                    // Only row 0 shows the selected image, so only that row is rebound.
                    adapter.notifyItemChanged(0)
                }
            }
            // This collects in the parent coroutine itself, after both children are launched, and
            // suspends here until the flow ends or the view is destroyed.
            viewModel.imageList.collect {
                // The list is copied, so later changes to the emitted list do not reach the
                // adapter's items.
                adapter.items = ArrayList(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The count update runs in the view model's scope, so it continues after navigation tears down
     * this view. It is not awaited, so navigation happens at once.
     */
    private fun openDraw(action: Int, image: ImageModel) {
        viewModel.viewModelScope.launch { viewModel.updateCountImage(image) }
        navigate(action, bundleOf("IMAGE_NAVIGATE" to image))
    }
}
