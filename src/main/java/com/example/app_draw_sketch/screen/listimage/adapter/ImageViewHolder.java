/*
 * Wraps an ImageSwitchBinding as a RecyclerView holder, using the binding's root view as the item
 * view and keeping the binding for row updates.
 */
package com.example.app_draw_sketch.screen.listimage.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageSwitchBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageSwitchBinding binding;

    public ImageViewHolder(@NonNull ImageSwitchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
