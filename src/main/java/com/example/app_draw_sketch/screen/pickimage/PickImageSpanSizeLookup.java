/*
 * Sizes grid cells for the pick-image list by asking the fragment's imageAdapter for each
 * position's view type: type 0 takes one span, and every other type takes three.
 */
package com.example.app_draw_sketch.screen.pickimage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public final class PickImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PickImageFragment fragment;

    public PickImageSpanSizeLookup(@NonNull PickImageFragment pickImageFragment) {
        super();
        fragment = pickImageFragment;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.imageAdapter.getItemViewType(position) == 0 ? 1 : 3;
    }
}
