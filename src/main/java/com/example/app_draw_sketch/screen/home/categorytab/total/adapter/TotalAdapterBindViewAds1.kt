package com.example.app_draw_sketch.screen.home.categorytab.total.adapter

import com.example.app_draw_sketch.data.model.ad.ViewAdModel

// Forwards an ad click to the adapter, shifting the position by the two leading items.
internal class TotalAdapterBindViewAds(
        val interactor: TotalAdapter
) : (ViewAdModel, Int) -> Unit {
        override fun invoke(ad: ViewAdModel, index: Int) {
                // Nothing happens when onAdLoad is unset. For example, adapter index 5 reaches
                // the listener as 3.
                interactor.onAdLoad?.invoke(ad, index - 2)
        }
}
