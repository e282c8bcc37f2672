package com.example.app_draw_sketch.screen.draw.drawsketch;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import state.AdjustState;

/**
 * Slider callback that pushes each new slider value into the draw sketch view model, wrapped in a
 * new AdjustState on every change.
 */
public final class DrawSketchSliderListener implements n3.a {
    public final DrawSketchFragment fragment;

    public DrawSketchSliderListener(DrawSketchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object source, float value) {
        Slider slider = (Slider) source;
        // Reading the static field makes sure DrawSketchFragment is initialized.
        int defaultState = DrawSketchFragment.DEFAULT_STATE;
        DrawSketchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        fragment.getDrawSketchVM().adjustState.i(new AdjustState(value));
    }
}
