package com.example.app_draw_sketch.screen.home.categorytab.total.adapter

import com.example.app_draw_sketch.data.model.ImageModel

// Forwards a trending image click to the adapter's listener.
internal class TotalAdapterBindViewTrendingImages(
        val interactor: TotalAdapter
) : (ImageModel) -> Unit {
        override fun invoke(model: ImageModel) {
                // Does nothing while onImageClick is unset, and the image passes through
                // unchanged.
                interactor.onImageClick?.invoke(model)
        }
}
