package com.example.app_draw_sketch.screen.home.categorytab.total;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a value type: equals, hashCode and toString all cover the three lists in the same order.
 */
public final class TotalUiState {
    public final List anime;
    public final List categories;
    public final List trendingImages;

    public TotalUiState(List trendingImages, List anime, List categories) {
        this.trendingImages = trendingImages;
        this.anime = anime;
        this.categories = categories;
    }

    // Each set bit of the mask keeps the corresponding field of the given state.
    public static TotalUiState copy(TotalUiState totalUiState, List list, List list2, ArrayList categories, int i) {
        // For example, mask 5 keeps trendingImages and categories and takes anime from list2. Mask
        // 0 uses only the arguments, and mask 7 yields an equal copy.
        List list3 = categories;
        if ((i & 1) != 0) {
            list = totalUiState.trendingImages;
        }
        if ((i & 2) != 0) {
            list2 = totalUiState.anime;
        }
        if ((i & 4) != 0) {
            list3 = totalUiState.categories;
        }
        Intrinsics.checkNotNullParameter(list, "trendingImages");
        Intrinsics.checkNotNullParameter(list2, "anime");
        Intrinsics.checkNotNullParameter(list3, "categories");
        return new TotalUiState(list, list2, list3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotalUiState)) {
            return false;
        }
        TotalUiState totalUiState = (TotalUiState) other;
        return Intrinsics.areEqual(this.trendingImages, totalUiState.trendingImages) && Intrinsics.areEqual(this.anime, totalUiState.anime) && Intrinsics.areEqual(this.categories, totalUiState.categories);
    }

    @Override
    public final int hashCode() {
        // This equals (t*31 + a)*31 + c. For hash codes 1, 2 and 3 that gives (31+2)*31+3 = 1026.
        return this.categories.hashCode() + ((this.anime.hashCode() + (this.trendingImages.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(trendingImages=" + this.trendingImages + ", anime=" + this.anime + ", categories=" + this.categories + ")";
    }
}
