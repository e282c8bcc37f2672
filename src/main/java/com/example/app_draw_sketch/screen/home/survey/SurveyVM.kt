/*
 * Holds the three survey answers as mutable state flows with read-only views. It derives from them
 * a completion flag that becomes true once none of the three answers is NONE.
 */
package com.example.app_draw_sketch.screen.home.survey

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SurveyVM : AbstractViewModel() {

    val ageState = MutableStateFlow(AgeState.NONE)
    val ageFlow = ageState.asStateFlow()

    val genderState = MutableStateFlow(GenderState.NONE)
    val genderFlow = genderState.asStateFlow()

    val sampleState = MutableStateFlow(SampleState.NONE)
    val sampleFlow = sampleState.asStateFlow()

    /**
     * The flag starts eagerly in viewModelScope with the initial value false, so it can be read
     * before anything collects it. For example, age and gender set with sample still NONE gives
     * false.
     */
    val isDoneSurvey = combine(ageState, genderState, sampleState) { ages, genders, samples ->
        ages != AgeState.NONE && genders != GenderState.NONE && samples != SampleState.NONE
    }.map { it }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun onCleared() {
        super.onCleared()
    }
}
