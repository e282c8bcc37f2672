/*
 * Wraps a RecyclerFooterBinding as a RecyclerView holder and keeps the binding, so an adapter can
 * reach its views through fields.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerFooterBinding;

public final class CarViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerFooterBinding binding;

    public CarViewHolder(RecyclerFooterBinding recyclerFooterBinding) {
        super(recyclerFooterBinding.getRoot());
        this.binding = recyclerFooterBinding;
    }
}
