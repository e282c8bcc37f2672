package com.example.app_draw_sketch.screen.home.categorytab.total;

import java.util.function.ToIntFunction;

import p4.n0_2;

import y7.l_2;

/**
 * Every kind takes the same path, so kind never changes the result. The selector must return a
 * Number, or the cast throws.
 */
public final class SelectorToInt implements ToIntFunction {
    public final int $kind;
    public final l_2 selector;

    public SelectorToInt(l_2 selector, int kind) {
        this.$kind = kind;
        this.selector = selector;
    }

    @Override
    public final int applyAsInt(Object t) {
        switch (this.$kind) {
            case 0:
                l_2 selector = this.selector;
                n0_2.h(selector, "$tmp0");
                return ((Number) selector.invoke(t)).intValue();
            case 1:
                l_2 selector2 = this.selector;
                n0_2.h(selector2, "$tmp0");
                return ((Number) selector2.invoke(t)).intValue();
            default:
                l_2 selector3 = this.selector;
                n0_2.h(selector3, "$tmp0");
                return ((Number) selector3.invoke(t)).intValue();
        }
    }
}
