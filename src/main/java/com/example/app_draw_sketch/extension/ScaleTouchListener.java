/*
 * Gives a view press feedback and a debounced click. ACTION_DOWN records the view's bounds in
 * parent coordinates and shrinks the view to 90%. Leaving those bounds restores the size and
 * returns false; ACTION_UP inside them restores the size and runs the callback if debounceMillis
 * has passed. ACTION_CANCEL also restores the size.
 */
package com.example.app_draw_sketch.extension;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final kotlin.jvm.functions.Function0 callback;
    public long lastClickTime;
    /**
     * Null until the first ACTION_DOWN and overwritten by each later one, so every gesture is
     * checked against the bounds from its own DOWN.
     */
    public Rect bounds;
    public final long debounceMillis;

    public ScaleTouchListener(long debounceMillis, kotlin.jvm.functions.Function0 callback) {
        this.debounceMillis = debounceMillis;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.setScaleX(0.9F);
            view.setScaleY(0.9F);
        } else {
            Rect bounds = this.bounds;
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
            }
            if (bounds != null) {
                // The finger left the view: restore its size and drop the gesture
                if (!bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);
                    return false;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
                if ((long)SystemClock.elapsedRealtime() - this.lastClickTime >= this.debounceMillis) {
                    // Stamped before the callback runs; lastClickTime starts at 0, so the first
                    // tap fires once uptime exceeds debounceMillis.
                    this.lastClickTime = (long)SystemClock.elapsedRealtime();
                    this.callback.invoke();
                }
            }
        }
        // Returning true keeps the view receiving the rest of the gesture, including the ACTION_UP
        // that fires the callback.
        return true;
    }
}
