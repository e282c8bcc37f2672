/*
 * Gives grid spans for the fragment's image list: an ad entry spans the full width, anything else
 * takes one cell.
 */
package com.example.app_draw_sketch.screen.listimage;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.app_draw_sketch.data.model.ad.ViewAdModel;

import java.util.List;

public final class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ListImageFragment fragment;
    public final int spanCount;

    public AdSpanSizeLookup(ListImageFragment listImageFragment, int i) {
        this.fragment = listImageFragment;
        this.spanCount = i;
    }

    @Override
    public final int getSpanSize(int i) {
        // Reads the current list on each call, so i must index it; with spanCount 3, an ad fills
        // its own row while images sit three to a row.
        return ((List) this.fragment.getViewModel().getImages().getValue()).get(i) instanceof ViewAdModel ? this.spanCount : 1;
    }
}
