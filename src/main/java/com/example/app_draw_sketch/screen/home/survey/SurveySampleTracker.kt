/*
 * Adds the current sample choice from the fragment's surveyVm, as text, under the "sample" key
 * whenever the tracking callback runs.
 */
package com.example.app_draw_sketch.screen.home.survey

import tracking.TrackingBuilder

class SurveySampleTracker(
    private val fragment: SurveyFragment
) : Function1<TrackingBuilder, Unit> {
    override fun invoke(builder: TrackingBuilder) {
        builder.param("sample", fragment.surveyVm.sampleFlow.value.toString())
    }
}
