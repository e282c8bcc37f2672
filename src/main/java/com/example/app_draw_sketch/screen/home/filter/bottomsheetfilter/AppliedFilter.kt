package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.AllMode
import com.example.app_draw_sketch.screen.home.ColorMode
import com.example.app_draw_sketch.screen.home.HomeMode

/**
 * The filter sheet's choices once applied. Colour mode keeps the images that can be painted in
 * colour; a progress other than ALL keeps the images at that progress. Images are ordered by
 * difficulty, then by time.
 */
data class AppliedFilter(
    val mode: HomeMode = AllMode.INSTANCE,
    val time: FilterByTimeState = FilterByTimeState.NEWEST,
    val progress: FilterProgressState = FilterProgressState.ALL,
    val difficulty: FilterByDifficultyState = FilterByDifficultyState.EASIEST
) {
    fun apply(images: List<ImageModel>): List<ImageModel> = images
        .filter { mode != ColorMode.INSTANCE || it.isSupportPaintColor }
        .filter { progress == FilterProgressState.ALL || it.progress == progress }
        .sortedWith(
            compareBy<ImageModel> { if (difficulty == FilterByDifficultyState.EASIEST) it.difficult ?: 0 else -(it.difficult ?: 0) }
                .thenBy { if (time == FilterByTimeState.NEWEST) -it.lastModify else it.lastModify }
        )
}
