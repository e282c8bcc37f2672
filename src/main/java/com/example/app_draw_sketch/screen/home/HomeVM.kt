package com.example.app_draw_sketch.screen.home

import com.example.app_draw_sketch.base.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeVM : AbstractViewModel() {
    /**
     * Starts as an empty string. Writes go through this public flow, while text is its read-only
     * view.
     */
    val mutableText = MutableStateFlow("")
    val text = mutableText.asStateFlow()

    /** A filter click hands the current tab's key to text. */
    val filterTrigger = FilterTrigger()
    inner class FilterTrigger { fun trigger(key: String) { mutableText.value = key } }
}
