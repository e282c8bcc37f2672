/*
 * Wraps an upstream flow so that collecting it collects the upstream through a MappingCollector,
 * built from the kind code, the stored argument and the downstream collector.
 */
package com.example.app_draw_sketch.shared.network;

import com.google.firebase.sessions.v_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TypedFlow implements Flow {
    // Selects which kind of argument the upstream values are mapped with
    public final int kind;

    public final Flow upstream;

    public final Object argument;

    public TypedFlow(Flow upstream, Object argument, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Flow upstream = this.upstream;
        Object argument = this.argument;
        switch (i) {
            case 0: {
                // Kind 0 expects argument to be a NetworkConnectionManagerImpl; any other type
                // fails the cast.
                Object collect = upstream.collect(new MappingCollector(0, (NetworkConnectionManagerImpl) argument, flowCollector), continuation);
                // The suspension marker is passed back unchanged so the caller suspends; a
                // finished collection returns Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            }
            // Every kind other than 0 takes this branch and casts argument to v_2.
            default: {
                Object collect2 = upstream.collect(new MappingCollector(1, (v_2) argument, flowCollector), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            }
        }
    }
}
