/*
 * Adapts a list of ImageModel entries to one of two card layouts, chosen by the isTrending flag: a
 * horizontal trending card or a regular trending card. onCreateViewHolder and onBindViewHolder
 * both read isTrending, so it must be set before the RecyclerView creates holders and must not
 * change afterwards, or the holder cast in onBindViewHolder fails. setImages replaces the data and
 * refreshes every row.
 */
package com.example.app_draw_sketch.screen.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ClickHandler;
import app.ui.binding.EmptyDataBinding;
import app.ui.binding.IconPairAltBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrendingImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ImageModel> images = new ArrayList<>();
    public Function1<? super ImageModel, Unit> onItemClick;
    public Function1<? super ImageModel, Unit> onItemLongClick;
    public final Boolean selected;
    /**
     * Starts false, so the regular trending layout is used until a caller sets this flag.
     */
    public boolean isTrending;

    // each set bit of defaults replaces the matching argument with its default value
    public TrendingImageAdapter(Boolean selected, Function1<? super ImageModel, Unit> loadCallback, Function1<? super ImageModel, Unit> loadCallback2, int defaults) {
        // Example: defaults of 6 keeps the given selected value and sets both callbacks to null.
        // Defaults of 1 forces selected to FALSE.
        this.selected = (defaults & 1) != 0 ? Boolean.FALSE : selected;
        this.onItemClick = (defaults & 2) != 0 ? null : loadCallback;
        this.onItemLongClick = (defaults & 4) != 0 ? null : loadCallback2;
        this.isTrending = false;
    }

    public final void setImages(List<ImageModel> list) {
        // Copies the caller's list so later changes to that list do not reach the adapter.
        // notifyDataSetChanged then rebinds every visible row.
        this.images = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewDataBinding viewDataBinding;
        ImageModel imageModel = this.images.get(position);
        if (this.isTrending) {
            viewDataBinding = ((TrendingHorizontalViewHolder) viewHolder).binding;
        } else {
            viewDataBinding = ((TrendingImageViewHolder) viewHolder).binding;
        }
        // Views are looked up by id because the two holder bindings are different types. Both
        // layouts need ImageViews with the ids tvImage and ivFavorite, or the casts and the calls
        // that follow fail.
        ImageView imageView = (ImageView) viewDataBinding.getRoot().findViewById(R.id.tvImage);
        ImageView favoriteView = (ImageView) viewDataBinding.getRoot().findViewById(R.id.ivFavorite);
        // Only the remote icon is loaded when selected is not TRUE and the image is not local, and
        // a null icon URL then leaves the view untouched. In every other case the full model is
        // loaded.
        if (!Boolean.TRUE.equals(this.selected) && !imageModel.isImageLocal()) {
            String iconRemote = imageModel.getIconRemote();
            if (iconRemote != null) {
                ViewExtKt.loadImage(imageView, iconRemote, null);
            }
        } else {
            ViewExtKt.loadImageModel(imageView, imageModel, 10, null);
        }
        // As in the other adapter, a null flag leaves the star drawable from the holder's previous
        // bind.
        Boolean isFavorite = imageModel.isFavorite();
        if (isFavorite != null) {
            if (isFavorite) {
                favoriteView.setImageResource(R.drawable.ic_star_favorite_selected);
            } else {
                favoriteView.setImageResource(R.drawable.ic_star_favorite);
            }
        }
        imageView.setOnClickListener(new ClickDispatcher(9, imageModel, this));
        favoriteView.setOnClickListener(new ClickHandler(this, position, imageModel, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.isTrending) {
            EmptyDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_trending_image_horizontal, viewGroup, false, DataBindingUtil.getDefaultComponent());
            return new TrendingHorizontalViewHolder(inflate);
        }
        IconPairAltBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_trending_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
        return new TrendingImageViewHolder(inflate2);
    }
}
