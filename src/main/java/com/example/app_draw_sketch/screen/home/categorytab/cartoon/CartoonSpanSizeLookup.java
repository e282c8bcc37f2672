package com.example.app_draw_sketch.screen.home.categorytab.cartoon;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CartoonSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // The first three items take two spans, the rest one.
    @Override
    public final int getSpanSize(int position) {
        // Each returned size must not exceed the span count of the grid using it.
        return (position > 2) ? 1 : 2;
    }
}
