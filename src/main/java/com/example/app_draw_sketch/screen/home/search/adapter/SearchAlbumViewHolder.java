/*
 * Album card holder for ImageSearchResultsAdapter: hands the binding's root to
 * RecyclerView.ViewHolder and keeps the binding so bind code can set the title and image.
 */
package com.example.app_draw_sketch.screen.home.search.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseRecommendCardBinding;

public final class SearchAlbumViewHolder extends RecyclerView.ViewHolder {
    public final BaseRecommendCardBinding binding;

    public SearchAlbumViewHolder(BaseRecommendCardBinding baseRecommendCardBinding) {
        super(baseRecommendCardBinding.getRoot());
        this.binding = baseRecommendCardBinding;
    }
}
