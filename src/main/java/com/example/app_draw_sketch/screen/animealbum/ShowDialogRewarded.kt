/*
 * Builds and shows a dialog offering a rewarded ad or premium, sized to 80% of the screen width
 * with a transparent background. Each button runs its optional callback and then dismisses the
 * dialog, and isShowRewarded decides which buttons appear.
 */
package com.example.app_draw_sketch.screen.animealbum

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ardrawing.sketch.anime.paint.R
import app.ui.binding.DialogRewardedBinding
import wrapper.HiltContextWrapper

fun HiltContextWrapper.showDialogRewarded(
    isShowRewarded: Boolean?  = true,
    onClose: (() -> Unit?)? = {},
    onWatchAds: (() -> Unit?)? = {},
    onGetPremium: (() -> Unit?)? = {},
) {
    val dialog = AlertDialog.Builder(this, R.style.FullScreenDialogStyle).create()
    val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
    val screenWidth = resources.displayMetrics.widthPixels
    // On a 1080 px wide screen the width becomes 864 px, and the attributes are written back to
    // the window on the next line.
    layoutParams?.width = (screenWidth * 0.80).toInt()
    dialog.window?.attributes = layoutParams as WindowManager.LayoutParams
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val inflater = LayoutInflater.from(this)
    val binding = DialogRewardedBinding.inflate(
        inflater, null, false
    )
    dialog.setView(binding.root)

    with(binding) {
        with(ivClose) {
            setOnClickListener {
                onClose?.invoke()
                dialog.dismiss()
            }
        }

        // Null counts as false here, which hides the watch-ads button and shows premium. When the
        // flag is true, btGetPremium keeps the visibility set in the layout.
        if (isShowRewarded == true) {
            btWatchAds.visibility = View.VISIBLE
        } else {
            btWatchAds.visibility = View.GONE
            btGetPremium.visibility = View.VISIBLE
        }
        with(btGetPremium) {
            setOnClickListener {
                onGetPremium?.invoke()
                dialog.dismiss()
            }
        }
        with(btWatchAds) {
            setOnClickListener {
                onWatchAds?.invoke()
                dialog.dismiss()
            }
        }
    }

    dialog.show()
}
