package dev.norletor.haki.ads.fullscreen;

import com.google.android.material.internal.r_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class FullscreenCallbackFactory {


    /**
     * block receives the group before it is returned, so anything block sets is in place before
     * the caller can fire events.
     */
    public static final FullscreenCallbackGroup create(FullscreenAdCallback cb, FullscreenAdCallback[] callbacks, Function1 block){
        Intrinsics.checkNotNullParameter(block, "block");

        r_2 list = new r_2(2);

        list.e(callbacks);
        list.d(cb);
        FullscreenAdCallback[] callbacksResult = (FullscreenAdCallback[]) list.n(new FullscreenAdCallback[list.m()]);
        FullscreenCallbackGroup group = new FullscreenCallbackGroup(callbacksResult);
        block.invoke(group);

        return group;
    }

    public static FullscreenCallbackGroup createDefault(FullscreenAdCallback callback, FullscreenAdCallback[] callbacks){
        return create(callback, callbacks, FullscreenVisitorKt$add$1.c);
    }
}
