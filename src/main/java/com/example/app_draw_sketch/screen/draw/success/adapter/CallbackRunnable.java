/*
 * Holds a Function0 and invokes it each time run is called. Posting the same instance twice
 * therefore calls the callback twice.
 */
package com.example.app_draw_sketch.screen.draw.success.adapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that invokes callback for every kind. The kind only changes the string passed to Intrinsics.checkNotNullParameter
 * before the call.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Any int is accepted for kind; values other than 0, 1 and 2 reach the default branch.
     */
    public CallbackRunnable(int kind, kotlin.jvm.functions.Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 callback = this.callback;
        switch (kind) {
            case 1:
                // A null callback makes checkNotNullParameter throw before invoke, with a label
                // that names the branch, such as $onFinish for kind 1.
                Intrinsics.checkNotNullParameter(callback, "$onFinish");
                callback.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$block");
                callback.invoke();
                return;
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onDone");
                callback.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke();
                return;
        }
    }
}
