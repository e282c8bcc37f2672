/*
 * Handles clicks on the anime album screen according to the index it was built with. Index 0
 * requests the back interstitial placement and passes it a lambda that pops the back stack. Any
 * other index records an unlock click and opens the rewarded dialog with only the premium option,
 * whose button navigates to the premium screen.
 */
package com.example.app_draw_sketch.screen.animealbum

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ardrawing.sketch.anime.paint.R
import wrapper.HiltContextWrapper
import dev.norletor.haki.HakiSdk
import t.showInterstitial

class AnimeAlbumClickListener(
    private val animeAlbumFragment: AnimeAlbumFragment,
    private val index: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                HakiSdk.getPlacement("scAnimeAlbum_BACK").interstitial()
                    .showInterstitial(
                        animeAlbumFragment.requireActivity(),
                        { animeAlbumFragment.findNavController().popBackStack() }
                    )
            }

            else -> {
                HakiSdk.getPlacement("scAnimeAlbum_Unlock_CLICK").tracking()
                // context is null once the fragment is detached, so the dialog is skipped then.
                // The cast throws ClassCastException unless the context is a HiltContextWrapper.
                val context = animeAlbumFragment.context
                if (context != null) {
                    (context as HiltContextWrapper).showDialogRewarded(
                        isShowRewarded = false,
                        onGetPremium = {
                            animeAlbumFragment.findNavController().navigate(R.id.premiumFragment)
                        })
                }
            }
        }
    }
}
