/*
 * Holds the horizontal album card binding so AlbumAdapter can resize its root view and load the
 * tvThumbnail image view.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HorizontalAlbumBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final HorizontalAlbumBinding binding;

    public AlbumViewHolder(HorizontalAlbumBinding horizontalAlbumBinding) {
        super(horizontalAlbumBinding.getRoot());
        this.binding = horizontalAlbumBinding;
    }
}
