/*
 * Compares entries for DiffUtil in a list that mixes plain String entries with ViewAdModel ads.
 * Strings match by equality and ads by time stamp. Contents count as changed unless both entries
 * are equal strings or equal ads.
 */
package com.example.app_draw_sketch.screen.pickimage.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.example.app_draw_sketch.data.model.ad.ViewAdModel;

import kotlin.jvm.internal.Intrinsics;

public final class MixedItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if ((oldItem instanceof String) && (newItem instanceof String)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Pairs of other or mixed types are the same item only when equals says so.
        return (oldItem instanceof ViewAdModel) && (newItem instanceof ViewAdModel)
                ? ((ViewAdModel) oldItem).getTimeStamp() == ((ViewAdModel) newItem).getTimeStamp()
                : Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        if ((oldItem instanceof String) && (newItem instanceof String)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Any pair other than two strings or two ads counts as changed, so its row is rebound.
        return (oldItem instanceof ViewAdModel) && (newItem instanceof ViewAdModel) && Intrinsics.areEqual(oldItem, newItem);
    }
}
