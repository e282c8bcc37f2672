package com.example.app_draw_sketch.screen.ai_generate

import android.content.Context
import android.support.v4.media.e_2
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import albumdialog.AlbumDialogAdapter
import albums.AnimeAlbumListAdapter
import analytics.AnalyticsLogger
import app.ui.binding.FragmentDrawSketchBinding
import app.ui.binding.FragmentAiGenerateBinding
import app.ui.binding.FragmentHomeBinding
import app.ui.binding.FragmentPickImageBinding
import app.ui.binding.TextImageBinding
import categoryfilter.CategoryFilterAdapter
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
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.CarAlbumAdapter
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.CarAlbumItemAdapter
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopAlbumAdapter
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopGroupAdapter
import com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter
import com.example.app_draw_sketch.screen.pickimage.PickImageFragment
import com.example.app_draw_sketch.screen.pickimage.adapter.PickImageAdapter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.skydoves.balloon.h_2
import com.skydoves.balloon.i_2
import dev.norletor.haki.Haki
import dev.norletor.haki.ads.mixin.AdMixin
import dev.norletor.haki.ads.mixin.BaseAdMixin
import dev.norletor.haki.in_app_update.InstallListener
import gallery.GalleryAdapter
import grid.GridImageAdapter
import logging.PlayLogger
import nativead.NativeAdHost
import nativead.NativeAdapter
import playservice.ServiceBinder
import playupdate.PlayUpdateManager
import playupdate.PlayUpdateService
import playupdate.PlayUpdateTask
import prompt.InstallPromptController
import t.showInterstitial
import t.copyToClipboard
import widget.InstallDialog

// Shared click listener; `kind` selects which screen or adapter handles the click.
class ClickDispatcher(
    val kind: Int,
    val host: Any?,
    val argument: Any?
) : View.OnClickListener {

    /**
     * Each branch casts host and argument to the pair of types that its kind expects, so building
     * a dispatcher with a mismatched pair throws ClassCastException on the first click.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val binding = host as FragmentAiGenerateBinding
                val fragment = argument as AiGenerateFragment
                val edtContent = binding.edtContent
                val inputMethodManager = ContextCompat.getSystemService(
                    edtContent.context,
                    InputMethodManager::class.java
                )
                // The keyboard is hidden before the ad and the back navigation, so it does not
                // stay open over the next screen.
                inputMethodManager?.hideSoftInputFromWindow(edtContent.windowToken, 0)
                val interstitial = Haki.placement("scAIGenerate_BACK").interstitial()
                val activity = fragment.requireActivity()
                interstitial.showInterstitial(activity, {
                    // Back is performed only in the callback passed to showAd, after the ad flow.
                    // requireActivity throws if the fragment has been detached by then.
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                })
            }
            1 -> {
                val adapter = host as AnimeAlbumAdapter
                val character = argument as ImageModel
                adapter.clickListener?.invoke(character)
            }
            2 -> {
                val adapter = host as DrawOptionAdapter
                val item = argument as AlbumWithImages
                adapter.onSetupClick.invoke(item)
            }
            3 -> {
                val fragment = host as DrawSketchFragment
                val binding = argument as FragmentDrawSketchBinding
                Haki.placement("scDrawSketch_Flip_CLICK").tracking()
                // The selected image may be null, so it is logged as a nullable value before the
                // flip.
                AnalyticsLogger.logImageClick(fragment.viewModel.selectedImage.value as ImageModel?, "Flip")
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
                adapter.onSeventhAction.invoke(item)
            }
            6 -> {
                val adapter = host as GridImageAdapter
                val image = argument as ImageModel
                adapter.onImageClick?.invoke(image)
            }
            7 -> {
                val fragment = host as HomeFragment
                val binding = argument as FragmentHomeBinding
                Haki.track("scHome_Filter_CLICK")
                // The filter key is the class simple name of the second element of the current
                // tab's pair, so each tab type maps to one key.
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
                val image = host as ImageModel
                val adapter = argument as TrendingImageAdapter
                // The trending event is logged before the item callback runs.
                AnalyticsLogger.logImageEvent("Home_Total_Trending", image, "Trending")
                adapter.onItemClick?.invoke(image)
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
                adapter.onAlbumClick?.invoke(album)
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
                // For example, a categoryName of "Kpop" gives "scHome_Kpop_DrawMusic_CLICK".
                Haki.track("scHome_${adapter.categoryName}_DrawMusic_CLICK")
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
                // isSelected must be non-null before the first click, or the `!!` throws.
                category.isSelected = !selected!!
                val selectedCategories = adapter.selectedCategories
                // The selected set is kept in step with the flag, so the callback below already
                // sees both the new flag and the updated set.
                if (category.isSelected == true) {
                    selectedCategories.add(category)
                } else {
                    selectedCategories.remove(category)
                }
                adapter.onCategoryClick?.invoke(category)
                // The whole list is refreshed, so every row redraws its selection state.
                adapter.notifyDataSetChanged()
            }
            17 -> {
                val binding = host as FragmentPickImageBinding
                val fragment = argument as PickImageFragment
                // This toggles the panel. When it is GONE it is shown with the slide-in animation,
                // and otherwise hideFolderPanel closes it.
                if (binding.folderPanel.visibility == View.GONE) {
                    val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_in_from_top)
                    // fragment.binding may be null, so the visibility and animation updates are
                    // skipped in that case.
                    val currentBinding = fragment.binding as FragmentPickImageBinding?
                    currentBinding?.folderPanel?.visibility = View.VISIBLE
                    val animatedBinding = fragment.binding as FragmentPickImageBinding?
                    animatedBinding?.folderPanel?.animation = animation
                    val rotation: Animation = RotateAnimation(
                        0.0f, 180.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    rotation.duration = 200L
                    rotation.fillAfter = true
                    rotation.interpolator = LinearInterpolator()
                } else {
                    fragment.hideFolderPanel()
                }
            }
            18 -> {
                val adapter = host as PickImageAdapter
                val imagePath = argument as String
                adapter.onImageSelected?.invoke(imagePath)
            }
            19 -> {
                val adapter = host as AlbumDialogAdapter
                val image = argument as ImageModel
                adapter.onImageClick?.invoke(image)
            }
            20 -> {
                val nativeHost: NativeAdHost = host as NativeAdapter
                val listener = argument as View.OnClickListener
                // The wrapped listener handles the click first, and only then is dispatch(1) sent
                // to the host.
                listener.onClick(v)
                nativeHost.dispatch(1)
            }
            21 -> {
                val clickListener = host as i_2?
                val balloon = argument as h_2
                if (clickListener != null) {
                    // v must be non-null whenever a click listener is present, or the `!!` throws.
                    clickListener.a.invoke(v!!)
                }
                if (balloon.d.I) {
                    balloon.d()
                }
            }
            22 -> {
                e_2.y(host)
                val balloon = argument as h_2
                if (balloon.d.J) {
                    balloon.d()
                }
            }
            23 -> {
                val context = host as Context
                val mixin: BaseAdMixin = argument as AdMixin
                context.copyToClipboard(mixin.adUnit.id)
            }
            else -> {
                val controller = host as InstallPromptController
                val dialog: AppCompatDialog = argument as InstallDialog
                val listener = controller.listener as InstallListener?
                if (listener != null) {
                    // Completes a downloaded flexible update through the Play update service.
                    val manager = listener.inAppUpdate.appUpdateManager as PlayUpdateManager
                    val packageName = manager.context.packageName
                    val updateService = manager.service
                    val connection: ServiceBinder? = updateService.connection
                    // With no service connection the update cannot be completed, so the error is
                    // only logged, and only when PlayCore logging at ERROR level (6) is enabled.
                    if (connection == null) {
                        val logger = PlayUpdateService.LOGGER
                        val args = arrayOf<Any>(-9)
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
                        }
                        Tasks.forException<Void>(InstallException(-9))
                    } else {
                        PlayUpdateService.LOGGER.info("completeUpdate(%s)", packageName)
                        val source = TaskCompletionSource<Void>()
                        val request = PlayUpdateTask(updateService, source, source, packageName, 1)
                        val task = PlayUpdateTask(connection, source, source, request, 2)
                        // The outer task is posted to the connection's handler, so the completion
                        // request runs on that handler's thread rather than in this click
                        // callback.
                        connection.handler().post(task)
                        source.task
                    }
                    // This event is tracked whenever a listener exists, whether or not the service
                    // connection was available.
                    EventTracker.track("hk_app_update_install_click)")
                }
                // The dialog is dismissed in every case, including when the controller has no
                // listener.
                dialog.dismiss()
            }
        }
    }
}
