/*
 * Shows a dialog asking whether to leave the app, with a native ad underneath. When the base class
 * reports the binding ready, it logs a view event, gives the Exit and Cancel buttons
 * ExitDialogClickListener instances that differ only by a mode value, then builds a native ad view
 * from the scExitApp_INLINE_Bottom placement, styled through NativeTemplate.MD1, and adds it to
 * the ad placeholder.
 */
package com.example.app_draw_sketch.screen.home

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.base.BaseBindingDialogFragment
import app.ui.binding.DialogConfirmExitAppBinding
import dev.norletor.haki.ads.inline.NativeTemplate
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics

class ConfirmExitAppDialog(
    @JvmField val onExit: () -> Unit = {},
    @JvmField val onStay: () -> Unit = {}
) : BaseBindingDialogFragment<DialogConfirmExitAppBinding>() {

    companion object{
        /**
         * This is the base mode value that is handed to ExitDialogClickListener.
         */
        const val DEFAULT_MODE = 0
    }

    override val bindingInflater: (LayoutInflater) -> DialogConfirmExitAppBinding
        get() = DialogConfirmExitAppBinding::inflate

    override fun onBindingReady() {
        Analytics.logEvent("scExitApp_popConfirm_VIEW")
        // Exit passes DEFAULT_MODE (0) and Cancel passes DEFAULT_MODE+1 (1). Both buttons use the
        // same listener class and differ only in this value.
        binding.tvCancel.setOnClickListener(ExitDialogClickListener(this, DEFAULT_MODE+1))
        binding.tvExit.setOnClickListener(ExitDialogClickListener(this, DEFAULT_MODE))
        // The placement key is a fixed string, and its native data supplies the view that is
        // inserted below.
        val nativeData = HakiSdk.getPlacement("scExitApp_INLINE_Bottom").native()
        // apply sets these properties on NativeTemplate.MD1 itself and then passes that same
        // instance to getView.
        val nativeView = nativeData.getView(requireActivity(), NativeTemplate.MD1.apply {
            layoutBorderColor = ContextCompat.getColor(requireContext(),R.color.background_ads)
            adAttributionColor = ContextCompat.getColor(requireContext(),R.color.yellow)
            // The alpha is (255 * 0.1f).toInt() = 25, so the button is the primary ad color at
            // about 10% opacity.
            buttonColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(requireContext(), R.color.primary_ads),(255 * 0.1f).toInt())
            buttonTextColor =ContextCompat.getColor(requireContext(),R.color.primary_ads)
            buttonRadius =50
            layoutRadius = 10
            layoutBackgroundColor = ContextCompat.getColor(requireContext(), R.color.white_ads)
            layoutPadding =8
        })
        // The ad view is added to the placeholder on every binding, so the placeholder gains one
        // view each time.
        binding.flAdsPlaceholder.addView(nativeView)
    }
}
