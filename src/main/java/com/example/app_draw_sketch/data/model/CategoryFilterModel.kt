package com.example.app_draw_sketch.data.model

/**
 * isSelected takes part in equals, so toggling it changes equality.
 */
data class CategoryFilterModel(
    var id: Int? = 0,
    val sortOrder: Int? = 0,
    val categoryName: String? = "",
    val categoryType: String? = "",
    val iconRemote: String? = "",

    var isSelected: Boolean? = false,
)
