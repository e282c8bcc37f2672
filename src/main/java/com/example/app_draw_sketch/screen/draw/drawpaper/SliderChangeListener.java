package com.example.app_draw_sketch.screen.draw.drawpaper;

import androidx.annotation.NonNull;

/**
 * On each slider change, wraps the float in x0.b_2 and hands it to sliderValue.i.
 */
public final class SliderChangeListener implements n3.a {
    @NonNull
    public final DrawPaperFragment fragment;

    public SliderChangeListener(DrawPaperFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void a(@NonNull Object slider, float value) {
        this.fragment.getViewModel().sliderValue.i(new x0.b_2(value));
    }
}
