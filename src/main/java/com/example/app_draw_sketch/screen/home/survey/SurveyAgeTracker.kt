/*
 * Adds the current age answer from the fragment's surveyVm, as text, under the "age" key whenever
 * the tracking callback runs.
 */
package com.example.app_draw_sketch.screen.home.survey

import tracking.TrackingBuilder

class SurveyAgeTracker(
    private val fragment: SurveyFragment
) : Function1<TrackingBuilder, Unit> {
    override fun invoke(builder: TrackingBuilder) {
        builder.param("age", fragment.surveyVm.ageFlow.value.toString())
    }
}
