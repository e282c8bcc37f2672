/*
 * Wraps the regular trending card binding. TrendingImageAdapter reaches its views by id, the same
 * way it does for the horizontal holder.
 */
package com.example.app_draw_sketch.screen.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconPairAltBinding;

public final class TrendingImageViewHolder extends RecyclerView.ViewHolder {
    public final IconPairAltBinding binding;

    public TrendingImageViewHolder(IconPairAltBinding iconPairAltBinding) {
        super(iconPairAltBinding.getRoot());
        this.binding = iconPairAltBinding;
    }
}
