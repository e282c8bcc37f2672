/*
 * Logs a view-list event for each kpop album row as it is attached to the list, pairing the
 * category name with the matching album from the fragment's view model.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsLogger;

import app.ui.binding.FragmentKpopBinding;

import kotlin.jvm.internal.Intrinsics;

public final class KpopChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final KpopFragment fragment;

    public KpopChildAttachListener(KpopFragment kpopFragment) {
        this.fragment = kpopFragment;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        KpopFragment kpopFragment = this.fragment;
        FragmentKpopBinding fragmentKpopBinding = (FragmentKpopBinding) kpopFragment.getBinding();
        if (fragmentKpopBinding != null) {
            int childAdapterPosition = fragmentKpopBinding.recyclerView.getChildAdapterPosition(view);
            // Album items start after the first two adapter positions.
            if (childAdapterPosition != 0 && childAdapterPosition != 1) {
                // The loaded album count bounds the index, so rows beyond the loaded albums log
                // nothing.
                int size = kpopFragment.getViewModel().albums.getValue().size();
                // Adapter position 5, for example, maps to album index 3, which is logged only if
                // at least four albums are loaded.
                childAdapterPosition -= 2;
                if (size > childAdapterPosition) {
                    FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
                    // The event name is Home_ plus the category name, such as Home_Idol, and the
                    // album itself is passed as the second argument.
                    AnalyticsLogger.trackViewItemList("Home_".concat(kpopFragment.getCategoryName()),
                            kpopFragment.getViewModel().albums.getValue().get(childAdapterPosition));
                }
            }
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
