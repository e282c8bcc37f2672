package dev.norletor.haki.ads.helper;

import android.app.Activity;

import com.example.app_draw_sketch.screen.draw.drawsketch.CoroutineCrashHandler;

import kotlinx.coroutines.internal.t_2;

import p4.n0_2;

import y7.q_2;

public final class AsyncAdLoader {

    public final q_2 loader;

    public LoadSlot slot;

    public AsyncAdLoader(q_2 loader) {
        this.loader = loader;
    }

    /**
     * Each call builds and returns a new slot, and the slot field is left unchanged.
     */
    public final LoadSlot load(Activity activity, q_2 loader) {
        n0_2.h(activity, "activity");

        LoadSlot slot = new LoadSlot();

        z8.d_2 dispatcher = kotlinx.coroutines.n0_2.a;

        // value is set before the slot is returned, so getValue on the result does not throw.
        slot.value = c9.b_2.d(com.google.firebase.b_2.J(com.google.firebase.b_2.a(t_2.a_4),
                new CoroutineCrashHandler(2)), new AsyncLoader$create$1$1(loader, this, activity, slot, null));

        return slot;
    }
}
