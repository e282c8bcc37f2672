/*
 * Holds one entry of a language list, and its selection state is a StateFlow that starts true when
 * nameLocale matches the saved AppPreferences language.
 */
package com.example.app_draw_sketch.data.model

import com.example.app_draw_sketch.setup.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class LanguageDto(
    val name: String,
    val nameLocale: String,
    val flagImg: Int,
    val locale: String,
    val isSelected: StateFlow<Boolean> = MutableStateFlow(AppPreferences.language!! == nameLocale)
) {
    /**
     * This writes through the flow by casting it back to MutableStateFlow, so any isSelected
     * passed in must be mutable.
     */
    fun updateSelected(selected: Boolean) {
        (isSelected as MutableStateFlow<Boolean>).value = selected
    }
}
