/*
 * Adapts a Kotlin function into a CoroutineExceptionHandler. It is registered under
 * CoroutineExceptionHandler.Key so coroutine context lookups find it. On an uncaught exception it
 * forwards only the Throwable and drops the context.
 */
package com.example.app_draw_sketch.extension;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final kotlin.jvm.functions.Function1 handler;

   public ExceptionHandler(kotlin.jvm.functions.Function1 handler) {
      super(CoroutineExceptionHandler.Key);
      this.handler = handler;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      this.handler.invoke(exception);
   }
}
