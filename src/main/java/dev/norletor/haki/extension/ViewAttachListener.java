/*
 * Adapts a callback to view attach events: kind picks whether it runs on attach or on detach, and
 * the view is passed to the callback.
 */
package dev.norletor.haki.extension;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    // 0 runs the callback on attach, any other value on detach
    public final int kind;
    public final Function1 callback;
    /**
     * When true, the listener removes itself after its first run; when false, it runs on every
     * matching event.
     */
    public final boolean oneShot;

    public ViewAttachListener(int i, boolean oneShot, Function1 loadCallback) {
        this.kind = i;
        this.callback = loadCallback;
        this.oneShot = oneShot;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // The callback runs before removal, so a callback that throws leaves the listener
                // registered.
                this.callback.invoke(view);
                if (this.oneShot) {
                    // Removal happens inside the callback dispatch for this view; later events
                    // will not reach this instance.
                    view.removeOnAttachStateChangeListener(this);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                // This is the detach branch for any kind other than 0.
                this.callback.invoke(view);
                if (this.oneShot) {
                    view.removeOnAttachStateChangeListener(this);
                }
                return;
        }
    }
}
