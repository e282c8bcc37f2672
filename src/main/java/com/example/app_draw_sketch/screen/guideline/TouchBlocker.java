/*
 * Swallows every touch on its view, because returning true marks the event as handled and skips
 * the view's own touch handling.
 */
package com.example.app_draw_sketch.screen.guideline;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
