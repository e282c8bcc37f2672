package com.example.app_draw_sketch.data.model

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the
 * mutable vars, so two records match only when all fields agree.
 */
data class AlbumWithImagesQuery (
    val abId: Int,
    val abThumbnail: String,
    val abName: String,
    val abParentId: Int,
    val abSortOrder: Int,
    val abAlbumType: String,
    var id: Int?=0,
    var iconRemote: String? = "",
    var iconLocal: String? = "",
    var imageName: String? = "",
    var categoryName: String? = "",
    var categoryId: Int? = 0,
    var animeAlbumId: Int? =0,
    var isFavorite: Boolean? = false,
    var isPremium: Boolean? = false,
    var imageSuccessPath: String? = "",
    var download : Int?=0,
    var difficult : Int?=0,
    var keyword : String?="",
    var videoPath : String?="",
    var progress: FilterProgressState? = FilterProgressState.TODO,
    val sortOrder: Int? =0
)
