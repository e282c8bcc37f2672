/*
 * Wraps the horizontal trending card binding. TrendingImageAdapter finds its image and favorite
 * views by id rather than through binding fields.
 */
package com.example.app_draw_sketch.screen.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyDataBinding;

public final class TrendingHorizontalViewHolder extends RecyclerView.ViewHolder {
    public final EmptyDataBinding binding;

    public TrendingHorizontalViewHolder(EmptyDataBinding emptyDataBinding) {
        super(emptyDataBinding.getRoot());
        this.binding = emptyDataBinding;
    }
}
