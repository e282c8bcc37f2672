package com.example.app_draw_sketch.screen.draw.drawpaper;

import y7.l_2;

/**
 * Holds one l_2 reference, set once in the constructor.
 */
public final class PaperHolder {
    public final l_2 viewState;

    public PaperHolder(l_2 viewState) {
        this.viewState = viewState;
    }
}
