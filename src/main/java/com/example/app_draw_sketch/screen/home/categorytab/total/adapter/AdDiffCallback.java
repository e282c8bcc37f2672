/*
 * Tells DiffUtil when two BaseAdModel list entries match. Entries whose ads are both set are
 * compared by ad. Otherwise, entries that both wrap AlbumWithImages data are compared by that
 * data. Both checks use null-safe equals.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ad.BaseAdModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof BaseAdModel) && (newItem instanceof BaseAdModel)) {
            // If only one side has an ad, the check falls through to the data comparison instead
            // of reporting a difference.
            if (((BaseAdModel) oldItem).getAd() != null && ((BaseAdModel) newItem).getAd() != null) {
                return Intrinsics.areEqual(((BaseAdModel) oldItem).getAd(), ((BaseAdModel) newItem).getAd());
            }
            if ((((BaseAdModel) oldItem).getData() instanceof AlbumWithImages) && (((BaseAdModel) newItem).getData() instanceof AlbumWithImages)) {
                return Intrinsics.areEqual(((BaseAdModel) oldItem).getData(), ((BaseAdModel) newItem).getData());
            }
        }
        // Pairs that neither rule covers, including items that are not BaseAdModel, report changed
        // contents, so their row is rebound.
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof BaseAdModel) && (newItem instanceof BaseAdModel)) {
            if (((BaseAdModel) oldItem).getAd() != null && ((BaseAdModel) newItem).getAd() != null) {
                return Intrinsics.areEqual(((BaseAdModel) oldItem).getAd(), ((BaseAdModel) newItem).getAd());
            }
            if ((((BaseAdModel) oldItem).getData() instanceof AlbumWithImages) && (((BaseAdModel) newItem).getData() instanceof AlbumWithImages)) {
                return Intrinsics.areEqual(((BaseAdModel) oldItem).getData(), ((BaseAdModel) newItem).getData());
            }
        }
        // Unlike areContentsTheSame, pairs that no rule covers fall back to equality of the whole
        // items.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
