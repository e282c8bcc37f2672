/*
 * Keeps an ItemFolderBinding for an album folder row and passes the binding's root view up as the
 * holder's item view.
 */
package com.example.app_draw_sketch.screen.pickimage.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemFolderBinding;

public final class AlbumFolderViewHolder extends RecyclerView.ViewHolder {
    public final ItemFolderBinding binding;

    public AlbumFolderViewHolder(@NonNull ItemFolderBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
