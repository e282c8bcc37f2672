/*
 * Image row holder for ImageSearchResultsAdapter, keeping the binding so bind code can reach the
 * image and the favourite icon beside it.
 */
package com.example.app_draw_sketch.screen.home.search.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconPairAltBinding;

public final class TrendingImageViewHolder extends RecyclerView.ViewHolder {
    public final IconPairAltBinding binding;

    public TrendingImageViewHolder(IconPairAltBinding iconPairAltBinding) {
        super(iconPairAltBinding.getRoot());
        this.binding = iconPairAltBinding;
    }
}
