/*
 * Shows albums as icon-and-label rows and passes the tapped album to the callback given at
 * construction. The albums field is public and starts empty, so the item count stays zero until a
 * list is assigned to it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app_draw_sketch.data.model.AlbumModel;
import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.extension.ViewExtKt;

import app.ui.binding.IconTextBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartoonAdapter extends RecyclerView.Adapter<CartoonViewHolder> {
    public final Function1<? super AlbumWithImages, Unit> onAlbumClick;
    public List<AlbumWithImages> albums = new ArrayList<>();

    public CartoonAdapter(Function1<? super AlbumWithImages, Unit> onAlbumClick) {
        this.onAlbumClick = onAlbumClick;
    }

    @Override
    public CartoonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        IconTextBinding inflate = IconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CartoonViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CartoonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AlbumModel album = this.albums.get(position).getAlbum();
        IconTextBinding iconTextBinding = holder.binding;
        ImageView ivImage = iconTextBinding.icon;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        // The thumbnail goes into the icon view and the album name into the label.
        ViewExtKt.loadImage(ivImage, album.getThumbnail(), null);
        iconTextBinding.label.setText(album.getName());
        // The listener reads albums at click time using the position captured at bind, so it
        // passes on whichever album sits at that index when the row is tapped.
        iconTextBinding.getRoot().setOnClickListener(v -> this.onAlbumClick.invoke(this.albums.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }
}
