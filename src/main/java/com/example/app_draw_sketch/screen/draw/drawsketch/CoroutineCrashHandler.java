/*
 * Handles uncaught coroutine exceptions in one of three ways chosen by kind. Kind 0 prints the
 * context and throwable to standard output and records the throwable with Firebase Crashlytics.
 * Kind 1 only records it. Any other kind passes a labelled message to ignoreCrash on a new
 * IO-dispatcher scope.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dev.norletor.haki.extension.CoroutinesExtKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineCrashHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public final int kind;

    public CoroutineCrashHandler(int kind) {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context lookup
        // for an exception handler return this element.
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context,
                                  Throwable throwable) {
        switch (kind) {
            case 0:
                String message = "Coroutine " + context + " handle: " + throwable;
                System.out.print((Object) message);
                FirebaseCrashlytics.getInstance().recordException(throwable);
                break;
            case 1:
                FirebaseCrashlytics.getInstance().recordException(throwable);
                break;
            default:
                // String.valueOf turns a missing CoroutineName into the text null, so unnamed
                // coroutines still get a message.
                String name = String.valueOf(context.get(kotlinx.coroutines.CoroutineName.Key));
                // A Throwable that is not an Exception, such as an Error, is wrapped so that
                // ignoreCrash always receives an Exception.
                CoroutinesExtKt.ignoreCrash(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        name + " on " + context + " crashed", throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
                break;
        }
    }
}
