/*
 * Binds a mixed list of images, albums and ad slots into a staggered grid. An AsyncListDiffer,
 * driven by ExploreAdapterDiffCallback, holds the current list, and every count, type and bind
 * reads from differ.getCurrentList(). getItemViewType picks a layout code from each item's class
 * and, for images, from its position; onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills the holder and attaches ExploreAdapterClickListener or
 * ExploreAdapterActionListener instances, which call back into the function fields below. Ad rows
 * span the full grid width.
 */
package com.example.app_draw_sketch.screen.explore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.data.model.ad.ViewAdModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.google.android.material.imageview.ShapeableImageView;

import viewholder.AdViewHolder;
import viewholder.ItemAlbumLongViewHolder;
import viewholder.ItemImageLongViewHolder;
import viewholder.ItemImageMidViewHolder;
import viewholder.ItemImageShortViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AdsLoadingBinding;
import app.ui.binding.CardImagesBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.IconPairBinding;
import app.ui.binding.ImagePairBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Invoked by ExploreAdapterActionListener when an image is clicked. Each listener skips the
     * call when a callback is null.
     */
    public final Function1 onImageClick;
    public final Function1 onAlbumClick;
    /**
     * Invoked by ExploreAdapterClickListener when the favourite view is clicked, followed by a
     * refresh of that row.
     */
    public final Function1 onFavoriteClick;
    /**
     * Stored here but not read by any code in this class.
     */
    public final Function2 onAdEvent;
    public final  AsyncListDiffer<Object> differ;
    public ExploreAdapter(Function1<ImageModel, Unit> loadCallback, Function1<AlbumWithImages, Unit> loadCallback2, Function1<ImageModel, Unit> loadCallback3, Function2<ViewAdModel, Integer, Unit> loadCallback4) {
        this.onImageClick = loadCallback;
        this.onAlbumClick = loadCallback2;
        this.onFavoriteClick = loadCallback3;
        this.onAdEvent = loadCallback4;
        ExploreAdapterDiffCallback exploreAdapterDiffCallback = new ExploreAdapterDiffCallback();
        // The differ takes this adapter as its update target, so submitted lists are diffed off
        // the main thread and the resulting changes are dispatched to this adapter.
        this.differ = new AsyncListDiffer<>(this, exploreAdapterDiffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Object> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        return list.size();
    }
    /**
     * Layout codes: 4 album, 5 ad, and 0 to 3 for images. onCreateViewHolder maps codes 2 and 3 to
     * the same long layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        List<Object> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        if (list.get(i) instanceof AlbumWithImages) {
            return 4;
        }
        List<Object> list2 = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list2, "getCurrentList(...)");
        if (list2.get(i) instanceof ViewAdModel) {
            return 5;
        }
        // Images cycle through codes 0 to 3 by position, with the index reduced by one for every
        // nine positions. For example, i=8 gives 8%4=0 and i=9 gives (9-1)%4=0, so both get 0;
        // i=10 gives (10-1)%4=1. Albums and ads occupy positions too, so they shift the cycle.
        int iRemainder = (i - (i / 9)) % 4;
        if (iRemainder == 0) {
            return 0;
        }
        if (iRemainder != 1) {
            // A remainder of 2 gives 2; a remainder of 3 gives 3.
            return iRemainder != 2 ? 3 : 2;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Copies the holder's current params into a new staggered-grid LayoutParams object, so
        // span and margins are reset on every bind instead of carried over from a recycled view.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(viewHolder.itemView.getLayoutParams());
        List<Object> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        final Object obj = list.get(i);

        if (obj instanceof ImageModel) {
            // If the holder class does not match the item, nothing is bound, but the span and
            // margins below are still applied.
            if (viewHolder instanceof ItemImageShortViewHolder) {
                ImageModel imageModel = (ImageModel) obj;
                String iconRemote = imageModel.getIconRemote();
                IconPairBinding iconPairBinding = ((ItemImageShortViewHolder) viewHolder).binding;
                // A null remote icon leaves whatever image the recycled view last showed.
                if (iconRemote != null) {
                    ImageView imageView = iconPairBinding.secondIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "tvImage");
                    ViewExtKt.loadRoundedImage(imageView, iconRemote, 10);
                }
                Boolean bool = Boolean.TRUE;
                // areEqual with Boolean.TRUE treats a null isFavorite as not favourite.
                if (Intrinsics.areEqual(imageModel.isFavorite(), bool)) {
                    iconPairBinding.firstIcon.setImageResource(R.drawable.ic_star_favorite_selected);
                } else {
                    iconPairBinding.firstIcon.setImageResource(R.drawable.ic_star_favorite);
                }
                // The first view carries the star. Clicking it toggles the favourite through
                // onFavoriteClick and refreshes position i. Clicking the second view, the loaded
                // image, opens the item through onImageClick.
                iconPairBinding.firstIcon.setOnClickListener(new ExploreAdapterClickListener(this, obj, i, 0));
                iconPairBinding.secondIcon.setOnClickListener(new ExploreAdapterActionListener(this, obj, 0));
            } else if (viewHolder instanceof ItemImageMidViewHolder) {
                ImageModel imageModel2 = (ImageModel) obj;
                String iconRemote2 = imageModel2.getIconRemote();
                ImagePairBinding imagePairBinding = ((ItemImageMidViewHolder) viewHolder).binding;
                if (iconRemote2 != null) {
                    ImageView imageView2 = imagePairBinding.secondImage;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "tvImage");
                    ViewExtKt.loadRoundedImage(imageView2, iconRemote2, 10);
                }
                Boolean bool2 = Boolean.TRUE;
                if (Intrinsics.areEqual(imageModel2.isFavorite(), bool2)) {
                    imagePairBinding.firstImage.setImageResource(R.drawable.ic_star_favorite_selected);
                } else {
                    imagePairBinding.firstImage.setImageResource(R.drawable.ic_star_favorite);
                }
                imagePairBinding.firstImage.setOnClickListener(new ExploreAdapterClickListener(this, obj, i, 1));
                imagePairBinding.secondImage.setOnClickListener(new ExploreAdapterActionListener(this, obj, 1));
            } else if (viewHolder instanceof ItemImageLongViewHolder) {
                ImageModel imageModel3 = (ImageModel) obj;
                String iconRemote3 = imageModel3.getIconRemote();
                CardImagesBinding cardImagesBinding = ((ItemImageLongViewHolder) viewHolder).binding;
                if (iconRemote3 != null) {
                    ImageView imageView3 = cardImagesBinding.secondaryImage;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "tvImage");
                    ViewExtKt.loadRoundedImage(imageView3, iconRemote3, 10);
                }
                Boolean bool3 = Boolean.TRUE;
                if (Intrinsics.areEqual(imageModel3.isFavorite(), bool3)) {
                    cardImagesBinding.primaryImage.setImageResource(R.drawable.ic_star_favorite_selected);
                } else {
                    cardImagesBinding.primaryImage.setImageResource(R.drawable.ic_star_favorite);
                }
                cardImagesBinding.primaryImage.setOnClickListener(new ExploreAdapterClickListener(this, obj, i, 2));
                cardImagesBinding.secondaryImage.setOnClickListener(new ExploreAdapterActionListener(this, obj, 2));
            }
            // Set for any image item, whichever image holder it landed in.
            layoutParams.setFullSpan(false);
        } else if (obj instanceof AlbumWithImages) {
            if (viewHolder instanceof ItemAlbumLongViewHolder) {
                layoutParams.setFullSpan(false);
                CardTextBinding cardTextBinding = ((ItemAlbumLongViewHolder) viewHolder).binding;
                cardTextBinding.title.setText(((AlbumWithImages) obj).getAlbum().getName());
                ShapeableImageView shapeableImageView4 = cardTextBinding.avatar;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "tvImage");
                ViewExtKt.loadRoundedImage(shapeableImageView4, ((AlbumWithImages) obj).getImageRecommend(), 10);
                // The whole card is clickable. Type 4 makes ExploreAdapterActionListener call
                // onAlbumClick.
                cardTextBinding.getRoot().setOnClickListener(new ExploreAdapterActionListener(this, obj, 4));
            }
        } else if (obj instanceof ViewAdModel) {
            if (viewHolder instanceof AdViewHolder) {
                // Ads take the full row width of the staggered grid, unlike images and albums.
                layoutParams.setFullSpan(true);
                ((AdViewHolder) viewHolder).bind((ViewAdModel) obj, i, new AdEventForwarder(this));
            }
        }
        // The same tiny_margin is applied on all four sides of every row, whatever its kind.
        int dimensionPixelSize = viewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.tiny_margin);
        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        viewHolder.itemView.setLayoutParams(layoutParams);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Codes are checked in the order 5, 0, 1, 4. Anything else falls through to the long image
        // layout.
        if (i == 5) {
            AdsLoadingBinding adsLoadingBindingInflateAds = AdsLoadingBinding.inflateAds(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new AdViewHolder(adsLoadingBindingInflateAds);
        }
        if (i == 0) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
            int i2 = IconPairBinding.DEFAULT_INDEX;
            IconPairBinding iconPairBinding = (IconPairBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_image_explore_short, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(iconPairBinding, "inflate(...)");
            return new ItemImageShortViewHolder(iconPairBinding);
        }
        if (i == 1) {
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup.getContext());
            int i3 = ImagePairBinding.DEFAULT_INDEX;
            ImagePairBinding imagePairBinding = (ImagePairBinding) DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.item_image_explore_mid, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(imagePairBinding, "inflate(...)");
            return new ItemImageMidViewHolder(imagePairBinding);
        }
        if (i == 4) {
            LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(viewGroup.getContext());
            int i4 = CardTextBinding.DEFAULT_INDEX;
            CardTextBinding cardTextBinding = (CardTextBinding) DataBindingUtil.inflate(layoutInflaterFrom3, R.layout.item_album_explore_long, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(cardTextBinding, "inflate(...)");
            return new ItemAlbumLongViewHolder(cardTextBinding);
        }
        // Reached for codes 2 and 3, which therefore share ItemImageLongViewHolder.
        LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(viewGroup.getContext());
        int i5 = CardImagesBinding.DEFAULT_INDEX;
        CardImagesBinding cardImagesBinding = (CardImagesBinding) DataBindingUtil.inflate(layoutInflaterFrom4, R.layout.item_image_explore_long, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImagesBinding, "inflate(...)");
        return new ItemImageLongViewHolder(cardImagesBinding);
    }
}
