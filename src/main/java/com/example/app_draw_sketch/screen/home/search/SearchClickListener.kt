/*
 * Handles clicks for the search fragment, acting on the type given at construction.
 */
package com.example.app_draw_sketch.screen.home.search

import t.showInterstitial

class SearchClickListener(private val fragment: SearchFragment, private val type: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (type) {
            // TYPE_BACK shows the "scSearch_BACK" interstitial over the activity with a
            // BackClickHandler, and every other type clears the search query.
            TYPE_BACK ->
                dev.norletor.haki.HakiSdk
                    .getPlacement("scSearch_BACK")
                    .interstitial()
                    .showInterstitial(fragment.requireActivity(), BackClickHandler(fragment))
            else -> {
                fragment.viewModel.updateSearchQuery("")
            }
        }
    }

    companion object {
        const val TYPE_BACK = 0
    }

}
