/*
 * Starts an ad load as a coroutine on the main dispatcher and returns a LoadSlot holding its
 * Deferred result at once, so callers can await the load later.
 */
package dev.norletor.haki.ads.helper;

import android.app.Activity;

import com.example.app_draw_sketch.screen.draw.drawsketch.CoroutineCrashHandler;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class AsyncAdLoader {

    public final Function3 loader;

    public LoadSlot slot;

    public AsyncAdLoader(Function3 loader) {
        this.loader = loader;
    }

    public final LoadSlot load(Activity activity, Function3 loader) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        LoadSlot slot = new LoadSlot();


        // Each call builds a fresh scope with CoroutineCrashHandler attached, and the body comes
        // from slotLoad using the loader argument rather than the loader field.
        slot.value = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.plus(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                new CoroutineCrashHandler(2)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, AsyncLoaderCreateKt.slotLoad(this, loader, activity, slot));

        return slot;
    }
}
