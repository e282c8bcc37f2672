// The library-internal branch split off SurveyFlowCollector.kt (Firebase Sessions' datastore
// collector under R8 names: it sets SessionDatastoreImpl's private current session), kept apart and
// out of the build: nothing in the app builds a SurveyFlowCollector of that kind.
package com.example.app_draw_sketch.screen.home.survey

import com.google.firebase.sessions.m_2
import com.google.firebase.sessions.v_2

internal fun SurveyFlowCollector.emitSession(delegate: Any, value: Any?) {
            run {
                val collector = delegate as v_2
                collector.c.set(value as m_2)
            }
}
