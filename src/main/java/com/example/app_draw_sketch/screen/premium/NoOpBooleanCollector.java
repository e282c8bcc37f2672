package com.example.app_draw_sketch.screen.premium;

import kotlin.o_2;

import kotlinx.coroutines.flow.h_2;

/**
 * Collector that drops every value; a non-Boolean or null emission fails on the cast.
 */
public final class NoOpBooleanCollector implements h_2 {
   public static final NoOpBooleanCollector INSTANCE = new NoOpBooleanCollector();

   @Override
   public final Object emit(Object value, kotlin.coroutines.c continuation) {
      ((Boolean) value).booleanValue();
      return o_2.a;
   }
}
