package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.screen.home.AllMode
import com.example.app_draw_sketch.screen.home.HomeMode
import com.example.app_draw_sketch.data.model.AlbumWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the sheet's mode, progress, time-sort and difficulty-sort choices as state flows.
 */
class FilterVM: AbstractViewModel(){

    @JvmField val homeMode = MutableStateFlow<HomeMode>(AllMode.INSTANCE)
    val modeState = homeMode.asStateFlow()

    @JvmField val progressState = MutableStateFlow(FilterProgressState.ALL)
    val progressFlow = progressState.asStateFlow()

    @JvmField val timeState = MutableStateFlow(FilterByTimeState.NEWEST)
    val timeSortFlow = timeState.asStateFlow()

    @JvmField val difficultyState = MutableStateFlow(FilterByDifficultyState.EASIEST)
    val difficultySortFlow = difficultyState.asStateFlow()

    /**
     * The choices last confirmed with Apply (null before that); the home tabs show their images
     * through it.
     */
    @JvmField val appliedFilter = MutableStateFlow<AppliedFilter?>(null)

    /**
     * The albums with their images through the applied filter, whenever either changes.
     */
    fun filteredAlbums(albums: Flow<List<AlbumWithImages>>) = albums.combine(appliedFilter) { list, filter ->
        filter?.let { list.map { album -> album.copy(images = filter.apply(album.images).toMutableList()) } } ?: list
    }

    /**
     * Setting a value equal to the current one emits nothing, because StateFlow skips equal
     * values.
     */
    fun updateProgressState(progressState: FilterProgressState){
        this.progressState.value = progressState
    }
}
