/*
 * Builds a FullscreenCallbackGroup from one callback plus an array of others, then lets a
 * configuration block act on the group before returning it.
 */
package dev.norletor.haki.ads.fullscreen;

import kotlin.jvm.internal.SpreadBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class FullscreenCallbackFactory {


    public static final FullscreenCallbackGroup create(FullscreenAdCallback cb, FullscreenAdCallback[] callbacks, Function1 block){
        Intrinsics.checkNotNullParameter(block, "block");

        SpreadBuilder list = new SpreadBuilder(2);

        // Order matters for dispatch: the array entries come first and cb last, so callbacks [a,
        // b] with cb c give [a, b, c].
        list.addSpread(callbacks);
        list.add(cb);
        FullscreenAdCallback[] callbacksResult = (FullscreenAdCallback[]) list.toArray(new FullscreenAdCallback[list.size()]);
        FullscreenCallbackGroup group = new FullscreenCallbackGroup(callbacksResult);
        block.invoke(group);

        return group;
    }

    public static FullscreenCallbackGroup createDefault(FullscreenAdCallback callback, FullscreenAdCallback[] callbacks){
        return create(callback, callbacks, NoOpVisitor.INSTANCE);
    }
}
