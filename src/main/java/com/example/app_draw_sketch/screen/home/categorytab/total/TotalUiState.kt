/*
 * Holds the Total tab's content: trending images, anime albums, and album rows wrapped in
 * BaseAdModel.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total

import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.BaseAdModel

data class TotalUiState(
    @JvmField val trendingImages: List<ImageModel>,
    @JvmField val anime: List<AnimeAlbumModel>,
    @JvmField val categories: List<BaseAdModel<AlbumWithImages>>
)
