package com.example.app_draw_sketch.screen.draw.drawpaper;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import drawstate.AdjustState;

/**
 * On each slider change, wraps the float in an AdjustState and sets it as the tool panel state.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    @NonNull
    public final DrawPaperFragment fragment;

    public SliderChangeListener(DrawPaperFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        this.fragment.getViewModel().getDownloadState().setValue(new AdjustState(value));
    }
}
