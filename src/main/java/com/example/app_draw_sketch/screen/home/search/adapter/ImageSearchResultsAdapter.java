/*
 * Shows a mixed search result list in a RecyclerView, where each entry is either an ImageModel or
 * an AlbumWithImages. getItemViewType picks a view type from the entry's class, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder fills that holder
 * and attaches click listeners that carry the position, the adapter and the entry. The three
 * constructor callbacks are kept for those listeners, and the shared items list is what every
 * lookup reads.
 */
package com.example.app_draw_sketch.screen.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ui.binding.BaseRecommendCardBinding;
import app.ui.binding.IconPairAltBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSearchResultsAdapter extends RecyclerView.Adapter {
    /**
     * View type for album entries; 0 is used for every other entry, so the two values must stay
     * distinct.
     */
    public final int albumViewType;
    /**
     * Holds both ImageModel and AlbumWithImages entries in display order; it starts empty and its
     * size is the item count.
     */
    public final ArrayList<Object> items;
    /**
     * Holds the constructor's second callback, the one typed for AlbumWithImages.
     */
    public final Function1 onItemLongClick;
    /**
     * Holds the constructor's third callback, typed for ImageModel.
     */
    public final Function1 onItemRefresh;
    public final Function1 onItemClick;

    public ImageSearchResultsAdapter(Function1<? super ImageModel, Unit> loadCallback, Function1<? super AlbumWithImages, Unit> loadCallback2, Function1<? super ImageModel, Unit> loadCallback3) {
        this.onItemClick = loadCallback;
        this.onItemLongClick = loadCallback2;
        this.onItemRefresh = loadCallback3;
        this.items = new ArrayList<>();
        this.albumViewType = 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: for items [ImageModel, AlbumWithImages], positions 0 and 1 give types 0 and 1;
        // any entry that is not an album, of whatever class, gets type 0.
        return this.items.get(position) instanceof AlbumWithImages ? this.albumViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        // Both the holder class and the entry class must match; if a recycled holder and its entry
        // disagree, this branch and the album branch both skip and the row keeps whatever it
        // showed before.
        if ((holder instanceof TrendingImageViewHolder) && (obj instanceof ImageModel)) {
            IconPairAltBinding iconPairAltBinding = ((TrendingImageViewHolder) holder).binding;
            View root = iconPairAltBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtKt.setDebouncedClickListener(root, new ItemTapAction(position, this, obj));
            if (this.items.size() > position) {
                ImageView tvImage = iconPairAltBinding.rightIcon;
                Intrinsics.checkNotNullExpressionValue(tvImage, "tvImage");
                ImageModel imageModel = (ImageModel) obj;
                ViewExtKt.loadImageModel(tvImage, imageModel, null, null);
                // areEqual against Boolean.TRUE treats both false and null as not favourite, so
                // only an explicit true shows the selected star.
                int i = Intrinsics.areEqual(imageModel.isFavorite(), Boolean.TRUE) ? R.drawable.ic_star_favorite_selected
                        : R.drawable.ic_star_favorite;
                ImageView imageFavorite = iconPairAltBinding.leftIcon;
                imageFavorite.setImageResource(i);
                ViewExtKt.setDebouncedClickListener(imageFavorite, new ItemChangeAction(position, this, obj));
            }
        }
        if ((holder instanceof SearchAlbumViewHolder) && (obj instanceof AlbumWithImages)) {
            BaseRecommendCardBinding baseRecommendCardBinding = ((SearchAlbumViewHolder) holder).binding;
            View root2 = baseRecommendCardBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            ViewExtKt.setDebouncedClickListener(root2, new ItemSecondaryClickAction(position, this, obj));
            AlbumWithImages albumWithImages = (AlbumWithImages) obj;
            String name = albumWithImages.getAlbum().getName();
            TextView tvTitle = baseRecommendCardBinding.title;
            tvTitle.setText(name);
            ShapeableImageView tvImage2 = baseRecommendCardBinding.image;
            Intrinsics.checkNotNullExpressionValue(tvImage2, "tvImage");
            ViewExtKt.loadRoundedImage(tvImage2, albumWithImages.getImageRecommend(), 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 builds the trending image row; any other value, not only albumViewType, falls
        // through to the album card.
        if (i == 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            IconPairAltBinding iconPairAltBindingInflate = (IconPairAltBinding) DataBindingUtil.inflate(inflater,
                    R.layout.item_trending_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(iconPairAltBindingInflate, "inflate(...)");
            return new TrendingImageViewHolder(iconPairAltBindingInflate);
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BaseRecommendCardBinding baseRecommendCardBindingInflate = (BaseRecommendCardBinding) DataBindingUtil.inflate(
                inflater, R.layout.item_search_recommend_album, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(baseRecommendCardBindingInflate, "inflate(...)");
        return new SearchAlbumViewHolder(baseRecommendCardBindingInflate);
    }
}
