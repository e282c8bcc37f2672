/*
 * Tells DiffUtil how to compare list entries that may be ImageModel or ViewAdModel items, so list
 * updates animate only real changes. Images are matched by id and ads by time stamp, and any other
 * pairing falls back to plain equality.
 */
package com.example.app_draw_sketch.screen.listimage.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.data.model.ad.ViewAdModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListImageDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if ((oldItem instanceof ImageModel) && (newItem instanceof ImageModel)) {
            return Intrinsics.areEqual(((ImageModel) oldItem).getId(), ((ImageModel) newItem).getId());
        }
        if ((oldItem instanceof ViewAdModel) && (newItem instanceof ViewAdModel)) {
            return ((ViewAdModel) oldItem).getTimeStamp() == ((ViewAdModel) newItem).getTimeStamp();
        }
        // Pairs of other or differing types, such as an image against an ad, are the same item
        // only when equals says so.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if ((oldItem instanceof ImageModel) && (newItem instanceof ImageModel)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof ViewAdModel) && (newItem instanceof ViewAdModel)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Any pair that is not two images or two ads is reported as changed, so its row is always
        // rebound.
        return false;
    }
}
