package com.example.app_draw_sketch.screen.pickimage.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentThanksBinding;

/**
 * Holds the picked-image row binding, whose root layout becomes the holder's item view.
 */
public final class PickImageViewHolder extends RecyclerView.ViewHolder {
    public final FragmentThanksBinding binding;

    public PickImageViewHolder(@NonNull FragmentThanksBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
