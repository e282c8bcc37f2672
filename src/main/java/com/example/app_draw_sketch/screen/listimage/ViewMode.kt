package com.example.app_draw_sketch.screen.listimage

/**
 * How an image list is laid out. The list screen cycles by ordinal (ListImageVM.setViewMode), so
 * the order stays GRID_2, GRID_3, STAGGERED. Explore names its two staggered walls by column count.
 */
enum class ViewMode {
    GRID_2, GRID_3, STAGGERED;

    companion object {
        /** Explore's three-column staggered wall: the staggered mode (same icon as the list's). */
        @JvmField val THREE_COLUMNS = STAGGERED
        @JvmField val STAGGERED_3 = STAGGERED

        /** Explore's two-column wall. */
        @JvmField val TWO_COLUMNS = GRID_2
        @JvmField val STAGGERED_2 = GRID_2
    }
}
