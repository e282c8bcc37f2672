package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter

import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.FilterProgressState
import com.example.app_draw_sketch.screen.home.CategoryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the sheet's category, progress, time-sort and difficulty-sort choices as state flows; only
 * progress can be changed from outside.
 */
class FilterVM: AbstractViewModel(){

    private val mutableCategory = MutableStateFlow(CategoryState.DEFAULT)
    val categoryFlow = mutableCategory.asStateFlow()

    private val mutableProgress = MutableStateFlow(FilterProgressState.ALL)
    val progressFlow = mutableProgress.asStateFlow()

    private val mutableTimeSort = MutableStateFlow(FilterByTimeState.NEWEST)
    val timeSortFlow = mutableTimeSort.asStateFlow()

    private val mutableDifficultySort = MutableStateFlow(FilterByDifficultyState.EASIEST)
    val difficultySortFlow = mutableDifficultySort.asStateFlow()

    /**
     * Setting a value equal to the current one emits nothing, because StateFlow skips equal
     * values.
     */
    fun updateProgress(progressState: FilterProgressState){
        mutableProgress.value = progressState
    }
}
