/*
 * Row holder for RecommendationAdapter: passes the binding's root view to RecyclerView.ViewHolder
 * and keeps the binding so bind code can reach its text view.
 */
package com.example.app_draw_sketch.screen.home.search.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderTextBaseBinding;

public final class RecommendationViewHolder extends RecyclerView.ViewHolder {
    public final HeaderTextBaseBinding binding;

    public RecommendationViewHolder(HeaderTextBaseBinding headerTextBaseBinding) {
        super(headerTextBaseBinding.getRoot());
        this.binding = headerTextBaseBinding;
    }
}
