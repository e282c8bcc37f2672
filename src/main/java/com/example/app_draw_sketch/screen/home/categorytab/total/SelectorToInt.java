/*
 * Adapts a Kotlin one-argument selector into a java.util ToIntFunction, so that Java APIs taking
 * one can use it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total;

import java.util.function.ToIntFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SelectorToInt implements ToIntFunction {
    public final int $kind;
    public final Function1 selector;

    public SelectorToInt(Function1 selector, int kind) {
        this.$kind = kind;
        this.selector = selector;
    }

    @Override
    public final int applyAsInt(Object t) {
        // Every kind value, including any outside 0 and 1, takes the same path. The selector runs
        // on the item, and its result must be a Number, narrowed with intValue. For example, a
        // Long of 5_000_000_000 becomes 705032704.
        switch (this.$kind) {
            case 0:
                Function1 selector = this.selector;
                Intrinsics.checkNotNullParameter(selector, "$tmp0");
                return ((Number) selector.invoke(t)).intValue();
            case 1:
                Function1 selector2 = this.selector;
                Intrinsics.checkNotNullParameter(selector2, "$tmp0");
                return ((Number) selector2.invoke(t)).intValue();
            default:
                Function1 selector3 = this.selector;
                Intrinsics.checkNotNullParameter(selector3, "$tmp0");
                return ((Number) selector3.invoke(t)).intValue();
        }
    }
}
