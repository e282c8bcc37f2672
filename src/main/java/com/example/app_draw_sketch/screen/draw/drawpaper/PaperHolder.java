package com.example.app_draw_sketch.screen.draw.drawpaper;

import kotlin.jvm.functions.Function1;

/**
 * Holds one Function1 reference, set once in the constructor.
 */
public final class PaperHolder {
    public final Function1 viewState;

    public PaperHolder(Function1 viewState) {
        this.viewState = viewState;
    }
}
