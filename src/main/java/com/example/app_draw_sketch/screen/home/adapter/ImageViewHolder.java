/*
 * Holds the inflated image card binding so the adapter can reach its image, favorite and count
 * views as fields.
 */
package com.example.app_draw_sketch.screen.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageCardBaseBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageCardBaseBinding binding;

    public ImageViewHolder(ImageCardBaseBinding imageCardBaseBinding) {
        super(imageCardBaseBinding.getRoot());
        this.binding = imageCardBaseBinding;
    }
}
