/*
 * Logs an item-list view event each time a row of the total tab's category list is attached to the
 * window. The event is chosen from the row's adapter position and, for category rows, from the
 * current category state of the fragment's view model.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import app.ui.binding.FragmentTotalBinding;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ad.BaseAdModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class TotalChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final TotalFragment fragment;

    public TotalChildAttachListener(TotalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentTotalBinding binding = (FragmentTotalBinding) fragment.getBinding();
        // A null binding means the fragment's view is gone, so nothing is logged.
        if (binding != null) {
            RecyclerView rvTotal = binding.rcvCategories;
            // A child no longer tied to the adapter gives NO_POSITION, which is -1, so every
            // branch below fails and nothing is logged.
            int pos = rvTotal.getChildAdapterPosition(view);
            // Row 0 is the anime album, row 1 the trending row; category items are offset by 2.
            if (pos != 0) {
                if (pos == 1) {
                    AnalyticsLogger.trackViewItemList("Home_Total_Trending");
                } else if (!((Collection) ((TotalUiState) fragment.getTotalVM().getCategoryStateFlow().getValue()).categories).isEmpty()) {
                    // Only positions above 2 are logged, so position 2, which maps to
                    // categories[0], is not. pos - 2 must be a valid index into the current
                    // categories list.
                    if (pos > 2) {
                        // Ad entries are skipped; every other entry must carry non-null
                        // AlbumWithImages data, which is checked before logging.
                        if (!((BaseAdModel) ((TotalUiState) fragment.getTotalVM().getCategoryStateFlow().getValue()).categories.get(pos - 2)).isAd()) {
                            FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
                            Object data_ = ((BaseAdModel) ((TotalUiState) fragment.getTotalVM().getCategoryStateFlow().getValue()).categories.get(pos - 2)).getData();
                            Intrinsics.checkNotNull(data_);
                            AnalyticsLogger.trackViewItemList("Home_Total", (AlbumWithImages) data_);
                        }
                    }
                }
            } else {
                AnalyticsLogger.trackViewItemList("Home_Total_Anime_Album");
            }
        }
    }
}
