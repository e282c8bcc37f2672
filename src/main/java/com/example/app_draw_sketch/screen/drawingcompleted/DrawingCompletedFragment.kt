package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentDrawingCompletedBinding
import com.example.app_draw_sketch.MainVM
import com.example.app_draw_sketch.screen.drawingcompleted.adapter.DrawingCompletedAdapter
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.launch
import t.showInterstitial

/**
 * Completed drawings (destination drawingCompleted), one row per album. A tap shows the
 * interstitial, then the draw options; the star toggles the favourite flag.
 */
class DrawingCompletedFragment :
    DrawingCompletedHiltBase<FragmentDrawingCompletedBinding, DrawingCompletedVM, MainVM>() {

    override val bindingInflater = DrawingCompletedInflaterProvider()

    /** The view models as viewModels() / activityViewModels() build them, through the providers beside this file. */
    private val owner = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerProvider(FragmentProvider(this)))
    val viewModel: DrawingCompletedVM by createViewModelLazy(
        DrawingCompletedVM::class, OwnerLazyValueProvider(owner), OwnerExtrasProvider(owner), OwnerFactoryProvider(this, owner)
    )
    val mainViewModel: MainVM by createViewModelLazy(
        MainVM::class, ActivityStoreProvider(this), ActivityCreationExtrasProvider(this), ActivityFactoryProvider(this)
    )

    var albumAdapter = DrawingCompletedAdapter(null, null)

    override fun onBindingCreated() {
        // The strip's long-click slot opens the image, its click slot is the star.
        albumAdapter = DrawingCompletedAdapter(ImageClickHandler(this), FavoriteClickHandler(this))
        binding?.rcvCategories?.adapter = albumAdapter
        binding?.ivBack?.setOnClickListener { handleBack() }
        viewLifecycleOwner.lifecycleScope.launch { observeStates(this@DrawingCompletedFragment) }
        viewModel.fetchAlbum()
    }

    override fun handleBack() {
        HakiSdk.getPlacement("scCompleted_BACK").interstitial().showInterstitial(requireActivity(), BackPressAdCallback(this))
    }

    fun goBack() = PopBackCallback(this).invoke()
}
