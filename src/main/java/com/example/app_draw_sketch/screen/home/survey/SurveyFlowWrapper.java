/*
 * Flow that forwards each collect call to the upstream flow, wrapping the downstream collector in
 * a SurveyFlowCollector; it returns COROUTINE_SUSPENDED when the upstream suspends and Unit once
 * it has finished.
 */
package com.example.app_draw_sketch.screen.home.survey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SurveyFlowWrapper implements Flow {
    public final Flow upstream;

    public SurveyFlowWrapper(Flow source) {
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new SurveyFlowCollector(collector, 0), continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
