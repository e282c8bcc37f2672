/*
 * DiffUtil item callback for a list that mixes ImageModel, AlbumWithImages and ViewAdModel
 * entries. areItemsTheSame matches same-typed entries by a key: image id, album id or ad
 * timestamp. areContentsTheSame compares same-typed entries with equals. DiffUtil asks for
 * contents only on pairs already judged the same item, so a content mismatch becomes a change
 * rather than a removal plus an insertion.
 */
package com.example.app_draw_sketch.screen.draw.success.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.data.model.ad.ViewAdModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof ImageModel && newItem instanceof ImageModel) {
            // The result depends on each model's equals; two entries that compare equal are not
            // rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if (oldItem instanceof AlbumWithImages && newItem instanceof AlbumWithImages) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if (oldItem instanceof ViewAdModel && newItem instanceof ViewAdModel) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Pairs of differing types never match on contents; an ImageModel against a ViewAdModel,
        // for example, returns false.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof ImageModel && newItem instanceof ImageModel) {
            ImageModel oldModel = (ImageModel) oldItem;
            ImageModel newModel = (ImageModel) newItem;
            // Intrinsics.areEqual treats two null ids as equal, so two images without ids count as
            // the same item.
            return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
        }
        if (oldItem instanceof AlbumWithImages && newItem instanceof AlbumWithImages) {
            AlbumWithImages oldAlbum = (AlbumWithImages) oldItem;
            AlbumWithImages newAlbum = (AlbumWithImages) newItem;
            // Two albums with the same id are one row even when their image lists differ. That
            // difference is caught by areContentsTheSame.
            return oldAlbum.getAlbum().getId() == newAlbum.getAlbum().getId();
        }
        if (oldItem instanceof ViewAdModel && newItem instanceof ViewAdModel) {
            ViewAdModel oldModel = (ViewAdModel) oldItem;
            ViewAdModel newModel = (ViewAdModel) newItem;
            // Two ad entries with equal timestamps count as the same item.
            return oldModel.getTimeStamp() == newModel.getTimeStamp();
        }
        // Mixed or other type pairs fall through to Intrinsics.areEqual on the whole objects.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
