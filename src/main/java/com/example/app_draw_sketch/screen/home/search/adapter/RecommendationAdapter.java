/*
 * Lists text suggestions in a RecyclerView and reports a tap on one as its text through
 * onItemClick. update replaces the whole list and lets DiffUtil dispatch only the changed rows,
 * and binding also passes rows whose text mentions paint color to a second, optional callback.
 */
package com.example.app_draw_sketch.screen.home.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.ui.binding.HeaderTextBaseBinding;

import com.example.app_draw_sketch.base.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommendationAdapter extends RecyclerView.Adapter {
    /**
     * Current rows; within this class only update changes it.
     */
    public final ArrayList<CharSequence> items;
    public final Function1 onItemClick;
    public final Function1 onPaintColorClick;

    /**
     * The first callback receives a tapped row's text as a String, the second receives the
     * TextView of a paint color row.
     */
    public RecommendationAdapter(Function1<? super String, Unit> loadCallback, Function1<? super TextView, Unit> loadCallback2) {
        this.onItemClick = loadCallback;
        this.onPaintColorClick = loadCallback2;
        this.items = new ArrayList<>();
    }

    public final void update(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The diff is computed while items still holds the old rows; since DiffCallback is handed
        // this same list, clearing first would make it compare the new list against an empty one.
        DiffUtil.DiffResult diffResultCalculateDiff = DiffUtil.calculateDiff(new DiffCallback(this.items, list));
        Intrinsics.checkNotNullExpressionValue(diffResultCalculateDiff, "let(...)");
        ArrayList<CharSequence> arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        // Dispatched after the swap so the notified changes match what getItemCount and
        // onBindViewHolder now report.
        diffResultCalculateDiff.dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecommendationViewHolder recommendationViewHolder = (RecommendationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(recommendationViewHolder, "holder");
        HeaderTextBaseBinding headerTextBaseBinding = recommendationViewHolder.binding;
        // The listener asks the holder for its current adapter position at tap time instead of
        // using the bound index, so it stays correct after rows move; a negative position, as for
        // a row being removed, or one past the end is ignored.
        headerTextBaseBinding.text.setOnClickListener(v -> {
            int pos = recommendationViewHolder.getAdapterPosition();
            if (pos >= 0 && this.items.size() > pos) this.onItemClick.invoke(this.items.get(pos).toString());
        });
        if (this.items.size() > i) {
            TextView textView = headerTextBaseBinding.text;
            textView.setText(this.items.get(i));
            CharSequence text = textView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // This runs on bind, not on tap. Each bind of a row whose text contains, ignoring case,
            // "Paint Color", including rebinds after scrolling, hands its TextView to
            // onPaintColorClick again.
            if (StringsKt.contains(text, "Paint Color", true)) {
                Function1 loadCallback = this.onPaintColorClick;
                // onPaintColorClick may be null, unlike onItemClick, which the tap listener
                // invokes unchecked.
                if (loadCallback != null) {
                    loadCallback.invoke(textView);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        HeaderTextBaseBinding headerTextBaseBindingInflate = (HeaderTextBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_recommendation, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(headerTextBaseBindingInflate, "inflate(...)");
        return new RecommendationViewHolder(headerTextBaseBindingInflate);
    }
}
