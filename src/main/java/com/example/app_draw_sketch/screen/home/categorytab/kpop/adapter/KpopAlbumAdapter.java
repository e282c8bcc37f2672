/*
 * Binds albums to cards that are three quarters of the screen wide, each showing the album
 * thumbnail. The card and its subtitle view open the album through KpopAlbumClickListener in two
 * modes, and the title view gets a ClickDispatcher. The title shows for only one category id. The
 * category name is kept so the click listener can build event names from it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import app.ui.binding.TextImageBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KpopAlbumAdapter extends RecyclerView.Adapter<KpopViewHolder> {
    public final long categoryId;
    public final String categoryName;
    public final Function1<? super AlbumWithImages, Unit> onAlbumClick;
    public List<AlbumWithImages> albums = new ArrayList<>();

    public KpopAlbumAdapter(long categoryId, String nameCategory, Function1<? super AlbumWithImages, Unit> onAlbumClick) {
        // nameCategory must not be null, because the click listener builds event names from it.
        Intrinsics.checkNotNullParameter(nameCategory, "nameCategory");
        this.categoryId = categoryId;
        this.categoryName = nameCategory;
        this.onAlbumClick = onAlbumClick;
    }

    @Override
    public KpopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false; RecyclerView attaches the card itself during layout.
        TextImageBinding inflate = TextImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new KpopViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(KpopViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AlbumWithImages kpopAlbum = this.albums.get(position);
        TextImageBinding textImageBinding = holder.binding;
        ViewGroup.LayoutParams layoutParams = textImageBinding.getRoot().getLayoutParams();
        Context context = textImageBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each card takes three quarters of the screen width.
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels * 3) / 4;
        ImageView tvThumbnail = textImageBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(tvThumbnail, "tvThumbnail");
        ViewExtKt.loadImage(tvThumbnail, kpopAlbum.getAlbum().getThumbnail(), null);
        // Mode 0 on the card root logs an Album click, and mode 1 on the subtitle logs a SketchNow
        // click.
        textImageBinding.getRoot().setOnClickListener(new KpopAlbumClickListener(this, kpopAlbum, 0));
        ClickDispatcher clickDispatcher = new ClickDispatcher(14, textImageBinding, this);
        View textView = textImageBinding.titleText;
        textView.setOnClickListener(clickDispatcher);
        textImageBinding.subtitleText.setOnClickListener(new KpopAlbumClickListener(this, kpopAlbum, 1));
        // Only category 6 shows this view.
        textView.setVisibility(this.categoryId != 6 ? 8 : 0);
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }
}
