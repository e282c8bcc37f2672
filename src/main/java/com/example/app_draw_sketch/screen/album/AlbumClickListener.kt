/*
 * Maps a position fixed at construction to one action on the album fragment. Positions 0 to 2 log
 * a HakiSdk tracking event. Position 0 then shows a coming-soon notice, 1 and 2 switch the view
 * model's record state, and 3 opens the premium screen.
 */
package com.example.app_draw_sketch.screen.album

import android.view.View
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.extension.showComingSoon
import dev.norletor.haki.HakiSdk
import wrapper.HiltContextWrapper

class AlbumClickListener(private val fragment: AlbumFragment, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                HakiSdk.getPlacement("scAlbum_SeeAll_CLICK").tracking()
                // Runs only while the fragment has a context, which is cast to HiltContextWrapper
                // to reach showComingSoon.
                fragment.context?.let { (it as HiltContextWrapper).showComingSoon() }
            }

            1 -> {
                HakiSdk.getPlacement("scAlbum_MyRecord_Videos_CLICK").tracking()
                // Writing the shared mutable flow makes recordStateFlow emit VIDEO to the
                // fragment's collectors.
                fragment.getAlbumVM()._currentState.value = MyRecordState.VIDEO
            }

            2 -> {
                HakiSdk.getPlacement("scAlbum_MyRecord_Photos_CLICK").tracking()
                fragment.getAlbumVM()._currentState.value = MyRecordState.PHOTO
            }

            3 -> {
                fragment.navigate(R.id.action_myAlbumFragment_to_premiumFragment)

            }

            4 -> {
                fragment.clickUploadPhoto()
            }

            else -> {
                // Any position other than 0 to 4, negative ones included, starts the same upload
                // as 4.
                fragment.clickUploadPhoto()
            }
        }
    }
}
