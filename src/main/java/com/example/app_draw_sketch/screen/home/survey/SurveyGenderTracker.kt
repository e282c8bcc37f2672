/*
 * Adds the current gender answer from the fragment's surveyVm, as text, under the "gender" key
 * whenever the tracking callback runs.
 */
package com.example.app_draw_sketch.screen.home.survey

import tracking.TrackingBuilder

class SurveyGenderTracker(
    private val fragment: SurveyFragment
) : Function1<TrackingBuilder, Unit> {
    override fun invoke(builder: TrackingBuilder) {
        builder.param("gender", fragment.surveyVm.genderFlow.value.toString())
    }
}
