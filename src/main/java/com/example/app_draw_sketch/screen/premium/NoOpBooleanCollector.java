/*
 * Flow collector singleton that unboxes each emitted value as a Boolean and discards it, so a
 * non-Boolean value throws ClassCastException and null throws NullPointerException.
 */
package com.example.app_draw_sketch.screen.premium;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpBooleanCollector implements FlowCollector<Object> {
   public static final NoOpBooleanCollector INSTANCE = new NoOpBooleanCollector();

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      ((Boolean) value).booleanValue();
      return Unit.INSTANCE;
   }
}
