/*
 * Keeps the card's binding so KpopAlbumAdapter can set its size, image and click listeners on each
 * rebind without looking the views up again.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextImageBinding;

public final class KpopViewHolder extends RecyclerView.ViewHolder {
    public final TextImageBinding binding;

    public KpopViewHolder(TextImageBinding textImageBinding) {
        super(textImageBinding.getRoot());
        this.binding = textImageBinding;
    }
}
