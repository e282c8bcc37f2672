/*
 * Deferred task that calls the bottom sheet behavior's t method with the stored view, the stored
 * state and false, so the call can be posted to run later.
 */
package ipc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSettleRunnable implements Runnable {

    public final int state;
    public final Object view;
    public final Object behavior;
    public SheetSettleRunnable(BottomSheetBehavior behavior, View view, int state) {
        this.behavior = behavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        final BottomSheetBehavior self = (BottomSheetBehavior)this.behavior;
        final View view = (View)this.view;
        self.t(view, this.state, false);
    }
}
