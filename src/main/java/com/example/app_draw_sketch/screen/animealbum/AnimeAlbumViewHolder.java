/*
 * Holds the card item's binding so the adapter can reach its child views; the card root becomes
 * the item view.
 */
package com.example.app_draw_sketch.screen.animealbum;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

public final class AnimeAlbumViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public AnimeAlbumViewHolder(MultiLayoutBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
