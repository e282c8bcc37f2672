/*
 * Shows albums as horizontal cards, each sized to three quarters of the screen width. Each card
 * gets a thumbnail and a click listener built from this adapter and the album. The albums list is
 * public, and getItemCount and onBindViewHolder read it directly.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.HorizontalAlbumBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
    /**
     * Callback supplied at construction. The adapter's own methods only store it.
     */
    public final Function1<? super AlbumWithImages, Unit> listener;
    public List<AlbumWithImages> albums = new ArrayList<>();

    public AlbumAdapter(Function1<? super AlbumWithImages, Unit> loadCallback) {
        this.listener = loadCallback;
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int position) {
        AlbumWithImages albumWithImages = this.albums.get(position);
        HorizontalAlbumBinding binding = albumViewHolder.binding;
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        Context context = binding.getRoot().getContext();
        // each album takes three quarters of the screen width
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        ImageView imageView = binding.tvThumbnail;
        // getAlbum and getThumbnail are chained with no null check, so every entry must carry an
        // album.
        ViewExtKt.loadImage(imageView, albumWithImages.getAlbum().getThumbnail(), null);
        binding.getRoot().setOnClickListener(new ClickDispatcher(12, this, albumWithImages));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HorizontalAlbumBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_horizontal_album, viewGroup, false, DataBindingUtil.getDefaultComponent());
        return new AlbumViewHolder(inflate);
    }
}
