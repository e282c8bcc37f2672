/*
 * Watches the cartoon tab's list and logs a trending view-list event each time the row at adapter
 * position 1 is attached; the binding and category name come from the fragment passed in.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsLogger;

import app.ui.binding.FragmentCartoonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CartoonChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final CartoonFragment fragment;

    public CartoonChildAttachListener(CartoonFragment cartoonFragment) {
        this.fragment = cartoonFragment;
    }

    // Logs an event when the item at adapter position 1 is attached.
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CartoonFragment cartoonFragment = this.fragment;
        FragmentCartoonBinding fragmentCartoonBinding = (FragmentCartoonBinding) cartoonFragment.getBinding();
        // Nothing is logged while the fragment has no binding, and views at other positions are
        // ignored, including views not yet bound to an adapter.
        if (fragmentCartoonBinding != null && fragmentCartoonBinding.recyclerView.getChildAdapterPosition(view) == 1) {
            FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
            // For a category named Animals the event name is Home_Animals_Trending.
            AnalyticsLogger.trackViewItemList("Home_" + cartoonFragment.getCategoryName() + "_Trending");
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
