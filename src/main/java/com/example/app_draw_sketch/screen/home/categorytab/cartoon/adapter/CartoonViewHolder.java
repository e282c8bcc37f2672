/*
 * Holds the icon-and-label binding for one album row so CartoonAdapter can fill its views without
 * looking them up again.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding;

public final class CartoonViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public CartoonViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
