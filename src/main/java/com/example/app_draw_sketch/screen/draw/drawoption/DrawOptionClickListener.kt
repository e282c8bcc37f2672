/*
 * One click listener serves two roles on the draw options screen, chosen by clickType. A value of
 * 0 shows the back interstitial with a DrawOptionBackCallback for the fragment; any other value
 * opens the default video guideline dialog.
 */
package com.example.app_draw_sketch.screen.draw.drawoption

import android.view.View
import com.example.app_draw_sketch.screen.guideline.GuidelineDialogs
import t.showInterstitial
import dev.norletor.haki.HakiSdk

class DrawOptionClickListener(
    private val fragment: DrawOptionFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> HakiSdk.getPlacement("scDrawOption_BACK").interstitial().showInterstitial(
                this.fragment.requireActivity(),
                DrawOptionBackCallback(this.fragment)
            )

            else -> {
                // A null context means the fragment is detached, so no dialog is shown.
                fragment.context?.let {
                    GuidelineDialogs.showDefaultVideoGuidelineDialog(it, fragment.requireActivity())
                }
            }
        }
    }
}
