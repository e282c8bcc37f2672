package com.example.app_draw_sketch.screen.home.survey

import kotlinx.coroutines.flow.FlowCollector

/**
 * Covers the unchecked generic cast of delegate for kind 0.
 */
@Suppress("UNCHECKED_CAST")
class SurveyFlowCollector(private val delegate: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // kind 0 forwards the survey completion flag downstream; the other kind (Firebase Sessions') is in SurveyFlowCollector.lib.kt
        when (kind) {
            // A delegate or value that does not match kind throws ClassCastException.
            0 -> (delegate as FlowCollector<Boolean>).emit(value as Boolean)
        }
    }
}
