/*
 * Pushes every slider value into the draw-sketch view model by replacing its UI state with a new
 * AdjustState carrying that value. This happens whether or not the user moved the slider.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import drawstate.AdjustState;

public final class DrawSketchSliderListener implements Slider.OnChangeListener {
    public final DrawSketchFragment fragment;

    public DrawSketchSliderListener(DrawSketchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Reading the static field makes sure DrawSketchFragment is initialized.
        int defaultState = DrawSketchFragment.DEFAULT_STATE;
        DrawSketchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Nothing is deduplicated: a drag through 0.1, 0.2 and 0.3 sets three AdjustState values
        // in turn.
        fragment.getDrawSketchVM().getUiState().setValue(new AdjustState(value));
    }
}
