package com.example.app_draw_sketch.screen.draw.success.adapter;

import p4.n0_2;

/**
 * Runnable that invokes callback for every kind. The kind only changes the string passed to n0_2.h
 * before the call.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final y7.a callback;

    public CallbackRunnable(int kind, y7.a callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        y7.a callback = this.callback;
        switch (kind) {
            case 1:
                n0_2.h(callback, "$onFinish");
                callback.invoke();
                return;
            case 2:
                // Reading the static field makes sure the helper class is initialized.
                int value = dev.norletor.haki.ads.helper.e_2.f;
                n0_2.h(callback, "$block");
                callback.invoke();
                return;
            case 0:
                n0_2.h(callback, "$onDone");
                callback.invoke();
                return;
            default:
                n0_2.h(callback, "$tmp0");
                callback.invoke();
                return;
        }
    }
}
