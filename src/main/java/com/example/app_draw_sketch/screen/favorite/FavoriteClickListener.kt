/*
 * Records a tracking placement for the clicked button's action name, then either logs an analytics
 * event and navigates to the premium screen or shows a coming-soon notice.
 */
package com.example.app_draw_sketch.screen.favorite

import android.view.View
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.showComingSoon
import dev.norletor.haki.HakiSdk
import wrapper.HiltContextWrapper
import app.tracking.Analytics

// mode 0: premium button, any other value: drawing "see all" button
class FavoriteClickListener(
    private val fragment: FavoriteFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val actionName = "scFavorite_Premium_CLICK"
                val placement = HakiSdk.getPlacement(actionName)
                placement.tracking()
                Analytics.logEvent(actionName)
                fragment.navigateTo(R.id.action_favoriteFragment_to_premiumFragment)
            }

            else -> {
                val actionName = "scFavorite_Drawing_SeeAll_CLICK"
                val placement = HakiSdk.getPlacement(actionName)
                placement.tracking()
                // Skipped when the fragment has no context; a context that is not a
                // HiltContextWrapper throws ClassCastException.
                fragment.context?.let { (it as HiltContextWrapper).showComingSoon() }
            }
        }
    }
}
