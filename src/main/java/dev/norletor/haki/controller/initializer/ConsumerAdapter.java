/*
 * Adapts a Kotlin two-argument function to java.util.function.BiConsumer so it can be passed to
 * APIs such as Map.forEach. Each accept call forwards both arguments unchanged and discards the
 * function's result.
 */
package dev.norletor.haki.controller.initializer;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class ConsumerAdapter implements BiConsumer {
    public final Function2 action;

    public ConsumerAdapter(Function2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        action.invoke(obj, obj2);
    }
}
