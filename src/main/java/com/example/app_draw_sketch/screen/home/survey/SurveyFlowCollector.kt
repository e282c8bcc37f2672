package com.example.app_draw_sketch.screen.home.survey

import com.google.firebase.sessions.m_2
import com.google.firebase.sessions.v_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Covers the unchecked generic cast of delegate for kind 0.
 */
@Suppress("UNCHECKED_CAST")
class SurveyFlowCollector(private val delegate: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // kind 0 forwards the survey completion flag downstream; otherwise stores the latest session data
        when (kind) {
            // A delegate or value that does not match kind throws ClassCastException.
            0 -> (delegate as FlowCollector<Boolean>).emit(value as Boolean)
            else -> {
                val collector = delegate as v_2
                collector.c.set(value as m_2)
            }
        }
    }
}
