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
) {
    /** The onboarding grid's built-in categories name the fields as the older category API did. */
    constructor(id: Int?, categoryId: Int?, categoryName: String?, type: String?, categoryImageId: String?) :
        this(id, categoryId, categoryName, type, categoryImageId, false)
}
