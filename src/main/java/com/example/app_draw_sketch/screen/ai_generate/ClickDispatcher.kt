/*
 * Routes clicks from many screens and list rows through one View.OnClickListener that holds an
 * integer tag and two untyped references. onClick casts those references to the concrete binding,
 * fragment, adapter or model each branch expects. Most branches pass the clicked model to a
 * callback on the owning adapter. A few branches do the work here instead: going back after an
 * interstitial, flipping the sketch, triggering the home filter, toggling a category, and opening
 * or closing the picker's folder panel. Whoever builds a dispatcher must pair each kind with host
 * and argument of the matching types, and kinds with no branch do nothing.
 */
package com.example.app_draw_sketch.screen.ai_generate

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.adapters.ImageAdapter as AlbumDialogAdapter
import albums.AnimeAlbumListAdapter
import analytics.AnalyticsLogger
import app.ui.binding.FragmentDrawSketchBinding
import app.ui.binding.FragmentAiGenerateBinding
import app.ui.binding.FragmentHomeBinding
import app.ui.binding.FragmentPickImageBinding
import app.ui.binding.TextImageBinding
import category.CategoryAdapter as CategoryFilterAdapter
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.animealbum.AnimeAlbumAdapter
import com.example.app_draw_sketch.screen.draw.drawoption.adapter.DrawOptionAdapter
import com.example.app_draw_sketch.screen.draw.drawsketch.DrawSketchFragment
import com.example.app_draw_sketch.screen.draw.success.adapter.SuccessAdapter
import com.example.app_draw_sketch.screen.home.HomeFragment
import com.example.app_draw_sketch.screen.home.HomeVM
import com.example.app_draw_sketch.screen.home.adapter.ImageAdapter
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.TransportationAdapter as CarAlbumAdapter
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.AlbumAdapter as CarAlbumItemAdapter
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopAlbumAdapter
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopAdapter as KpopGroupAdapter
import com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter
import com.example.app_draw_sketch.screen.pickimage.PickImageFragment
import com.example.app_draw_sketch.screen.pickimage.adapter.PickImageAdapter
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.mixin.AbstractAdWrapper as AdMixin
import dev.norletor.haki.ads.mixin.AbstractAdWrapper as BaseAdMixin
import app.ui.gallery.ImageAdapter as GalleryAdapter
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.TransportationAdapter as GridImageAdapter
import t.showInterstitial
import t.copyToClipboard

// Shared click listener; `kind` selects which screen or adapter handles the click.
class ClickDispatcher(
    val kind: Int,
    val host: Any?,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The v parameter is never read, so a dispatcher instance acts only on the host and argument
     * it was built with.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // In this branch host is the binding and argument is the fragment; a mismatched
                // pair fails with ClassCastException only when the click happens.
                val binding = host as FragmentAiGenerateBinding
                val fragment = argument as AiGenerateFragment
                val edtContent = binding.edtContent
                val inputMethodManager = ContextCompat.getSystemService(
                    edtContent.context,
                    InputMethodManager::class.java
                )
                // If the system service lookup returns null, the safe call skips hiding the
                // keyboard and the flow continues.
                inputMethodManager?.hideSoftInputFromWindow(edtContent.windowToken, 0)
                val interstitial = HakiSdk.getPlacement("scAIGenerate_BACK").interstitial()
                val activity = fragment.requireActivity()
                // Back navigation is placed inside the lambda given to showInterstitial rather
                // than run directly, and the lambda calls requireActivity again when it runs.
                interstitial.showInterstitial(activity, {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                })
            }
            1 -> {
                val adapter = host as AnimeAlbumAdapter
                val character = argument as ImageModel
                // The safe call means a click does nothing while no listener is set on the
                // adapter.
                adapter.clickListener?.invoke(character)
            }
            2 -> {
                val adapter = host as DrawOptionAdapter
                val item = argument as AlbumWithImages
                // onAlbumClick is invoked without a safe call, so this branch relies on that
                // callback always being present.
                adapter.onAlbumClick.invoke(item)
            }
            3 -> {
                val fragment = host as DrawSketchFragment
                val binding = argument as FragmentDrawSketchBinding
                HakiSdk.getPlacement("scDrawSketch_Flip_CLICK").tracking()
                // The selected image is read as a nullable ImageModel, so a missing selection
                // still reaches the logger; tracking and logging both happen before the flip.
                AnalyticsLogger.logImageClick(fragment.drawSketchVM.selectedImageFlow.value as ImageModel?, "Flip")
                binding.ivImage.flip()
            }
            4 -> {
                val adapter = host as GalleryAdapter
                val image = argument as ImageModel
                adapter.listener?.invoke(image)
            }
            5 -> {
                val adapter = host as SuccessAdapter
                val item = argument as AlbumWithImages
                // Like kind 2, this callback is invoked without a null check.
                adapter.onEighthAction.invoke(item)
            }
            6 -> {
                val adapter = host as GridImageAdapter
                val image = argument as ImageModel
                adapter.onImageClick?.invoke(image)
            }
            7 -> {
                val fragment = host as HomeFragment
                val binding = argument as FragmentHomeBinding
                HakiSdk.getPlacement("scHome_Filter_CLICK").tracking()
                // currentItem indexes fragment.tabs directly, so tabs must have an entry for every
                // pager page. For example, on page 1 the runtime class simple name of
                // tabs[1].second becomes the filter key.
                val pair = fragment.tabs[binding.viewPager.currentItem]
                val homeVM: HomeVM = fragment.viewModel
                val simpleName = pair.second.javaClass.simpleName
                homeVM.filterTrigger.trigger(simpleName)
            }
            8 -> {
                val adapter = host as ImageAdapter
                val image = argument as ImageModel
                adapter.onItemClick?.invoke(image)
            }
            9 -> {
                // The argument order is reversed here: host is the model and argument is the
                // adapter. The trending event is logged before the click is forwarded to
                // onItemLongClick.
                val image = host as ImageModel
                val adapter = argument as TrendingImageAdapter
                AnalyticsLogger.logImageEvent("Home_Total_Trending", image, "Trending")
                adapter.onItemLongClick?.invoke(image)
            }
            10 -> {
                val adapter = host as AnimeAlbumListAdapter
                val animeAlbum = argument as AnimeAlbumModel
                adapter.onAlbumClick?.invoke(animeAlbum)
            }
            11 -> {
                val adapter = host as CarAlbumAdapter
                val data = argument as AlbumWithImages
                adapter.onAlbumClick?.invoke(data)
            }
            12 -> {
                val adapter = host as CarAlbumItemAdapter
                val album = argument as AlbumWithImages
                adapter.listener?.invoke(album)
            }
            13 -> {
                val adapter = host as KpopGroupAdapter
                val data = argument as AlbumWithImages
                adapter.onAlbumClick?.invoke(data)
            }
            14 -> {
                val binding = host as TextImageBinding
                val adapter = argument as KpopAlbumAdapter
                Toast.makeText(binding.root.context, "Coming soon", Toast.LENGTH_SHORT).show()
                // The placement name embeds the adapter's category, so a categoryName of "Kpop"
                // yields "scHome_Kpop_DrawMusic_CLICK"; the toast is shown first.
                HakiSdk.getPlacement("scHome_${adapter.categoryName}_DrawMusic_CLICK").tracking()
            }
            15 -> {
                val adapter = host as ListImageAdapter
                val image = argument as ImageModel
                adapter.onFavoriteClick?.invoke(image)
            }
            16 -> {
                val category = host as CategoryFilterModel
                val adapter = argument as CategoryFilterAdapter
                val selected = category.isSelected
                // A null isSelected makes the !! throw; otherwise the flag flips, for example true
                // to false.
                category.isSelected = !selected!!
                val selectedCategories = adapter.selectedCategories
                // isSelected is compared to true because it is nullable; after the flip above it
                // holds a non-null value.
                if (category.isSelected == true) {
                    selectedCategories.add(category)
                } else {
                    selectedCategories.remove(category)
                }
                // The callback runs after selectedCategories has been updated, so it sees the new
                // selection.
                adapter.onCategoryClick?.invoke(category)
                // The whole list is redrawn so every row reflects its current isSelected state.
                adapter.notifyDataSetChanged()
            }
            17 -> {
                val binding = host as FragmentPickImageBinding
                val fragment = argument as PickImageFragment
                // GONE is read as closed and leads to opening the panel; any other visibility,
                // including INVISIBLE, closes it.
                if (binding.folderPanel.visibility == View.GONE) {
                    val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_in_from_top)
                    // fragment.binding is read as nullable each time, so a null binding leaves
                    // both visibility and animation untouched.
                    val currentBinding = fragment.binding as FragmentPickImageBinding?
                    currentBinding?.folderPanel?.visibility = View.VISIBLE
                    val animatedBinding = fragment.binding as FragmentPickImageBinding?
                    animatedBinding?.folderPanel?.animation = animation
                    // The rotation turns from 0 to 180 degrees about the view's centre, since both
                    // pivots are 0.5 relative to itself.
                    val rotation: Animation = RotateAnimation(
                        0.0f, 180.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    // 200 ms with a linear interpolator; fillAfter keeps the rotation at its final
                    // 180 degrees when it ends.
                    rotation.duration = 200L
                    rotation.fillAfter = true
                    rotation.interpolator = LinearInterpolator()
                } else {
                    // Closing is handled by the fragment's own method rather than inline.
                    fragment.hideFolderPanel()
                }
            }
            18 -> {
                val adapter = host as PickImageAdapter
                val imagePath = argument as String
                // Unlike the other adapter branches, the payload here is a plain String path, not
                // a model.
                adapter.onImageSelected?.invoke(imagePath)
            }
            19 -> {
                val adapter = host as AlbumDialogAdapter
                val image = argument as ImageModel
                adapter.onImageClick?.invoke(image)
            }
            23 -> {
                val context = host as Context
                // AdMixin and BaseAdMixin are aliases of the same class, so this assignment needs
                // no conversion.
                val mixin: BaseAdMixin = argument as AdMixin
                // host must be a Context here; the ad's unit id is copied to the clipboard through
                // the copyToClipboard extension.
                context.copyToClipboard(mixin.ad.unitId())
            }
        }
    }
}
