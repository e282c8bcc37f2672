/*
 * Handles clicks on album rows in the total-tab adapter. The two object fields hold different
 * types depending on the constructor. The first constructor stores an ImageModel and its
 * AlbumWithImages for kinds 0 to 3, which forward to TotalAdapter.onAlbumImageClicked. The second
 * stores a view holder and the trending image list under kind 4, which hands a trending album to
 * the adapter's onTrendingClick callback. The kind set at construction decides how onClick casts
 * the fields.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.AlbumModel;
import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import viewholder.AlbumViewHolder;

import kotlin.jvm.functions.Function1;

public final class AlbumItemClickListener implements View.OnClickListener {
    /**
     * The second constructor always sets 4. The first must be given 0 to 3, or onClick's default
     * branch casts an ImageModel to AlbumViewHolder and throws ClassCastException.
     */
    public final int $kind;
    public final Object $imageModelWithData1;
    public final Object $imageModelWithData2;
    public final TotalAdapter owner;

    public AlbumItemClickListener(ImageModel imageModel, AlbumWithImages category, TotalAdapter owner, int kind) {
        this.$kind = kind;
        this.$imageModelWithData1 = imageModel;
        this.$imageModelWithData2 = category;
        this.owner = owner;
    }

    public AlbumItemClickListener(TotalAdapter owner, AlbumViewHolder holder, List trendingImages) {
        this.$kind = 4;
        this.owner = owner;
        this.$imageModelWithData1 = holder;
        this.$imageModelWithData2 = trendingImages;
    }

    @Override
    public final void onClick(View it) {
        // Kinds 0 to 3 run identical code.
        switch ($kind) {
            case 0:
                {
                    ImageModel imageModel = (ImageModel) $imageModelWithData1;
                    AlbumWithImages category = (AlbumWithImages) $imageModelWithData2;
                    Intrinsics.checkNotNullParameter(imageModel, "$imageModel");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The album is passed first and the tapped image second, the reverse of the
                    // constructor's order.
                    owner.onAlbumImageClicked(category, imageModel);
                    return;
                }
            case 1:
                {
                    ImageModel imageModel = (ImageModel) $imageModelWithData1;
                    AlbumWithImages category = (AlbumWithImages) $imageModelWithData2;
                    Intrinsics.checkNotNullParameter(imageModel, "$imageModel");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.onAlbumImageClicked(category, imageModel);
                    return;
                }
            case 2:
                {
                    ImageModel imageModel = (ImageModel) $imageModelWithData1;
                    AlbumWithImages category = (AlbumWithImages) $imageModelWithData2;
                    Intrinsics.checkNotNullParameter(imageModel, "$imageModel");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.onAlbumImageClicked(category, imageModel);
                    return;
                }
            case 3:
                {
                    ImageModel imageModel = (ImageModel) $imageModelWithData1;
                    AlbumWithImages category = (AlbumWithImages) $imageModelWithData2;
                    Intrinsics.checkNotNullParameter(imageModel, "$imageModel");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.onAlbumImageClicked(category, imageModel);
                    return;
                }
            default:
                {
                    RecyclerView.ViewHolder holder = (AlbumViewHolder) $imageModelWithData1;
                    List trendingImages = (List) $imageModelWithData2;
                    TotalAdapter owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(trendingImages, "$trendingImages");
                    Function1 callback = owner.onTrendingClick;
                    // With no callback registered, the tap does nothing.
                    if (callback != null) {
                        // Opens the trending images as a synthetic album.
                        String string = holder.itemView.getContext().getString(R.string.trending);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // toMutableList copies the trending images, so the callback gets its own
                        // list and its changes don't reach the captured one. The other AlbumModel
                        // field values are the same on every click; only the title varies.
                        callback.invoke(new AlbumWithImages(new AlbumModel(26, string, "", 0, 0, "sketch", 0), CollectionsKt.toMutableList((Collection) trendingImages)));
                        return;
                    }
                    return;
                }
        }
    }
}
