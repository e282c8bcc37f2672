/*
 * Binds a list of category filter models into cards inflated from CardBinding2. Each card shows a
 * remote thumbnail, a title, and either a numbered check badge or an unchecked marker. Binding
 * only reads items and selectedCategories, which the caller fills or replaces. Taps go through a
 * ClickDispatcher built with kind 16, the item and this adapter.
 */
package category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.data.model.CategoryFilterModel;
import com.example.app_draw_sketch.extension.ViewExtKt;
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CardBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows category cards with a check badge. selectedCategories keeps the chosen items in the order
 * they were picked, and that order gives the badge numbers.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Function1<CategoryFilterModel, Unit> onCategoryClick;
    /**
     * This list is not final, so a caller can swap in a whole new list, and getItemCount follows
     * its size.
     */
    public ArrayList items;
    public final ArrayList selectedCategories;

    public CategoryAdapter(Function1<CategoryFilterModel, Unit> callback) {
        this.onCategoryClick = callback;
        this.items = new ArrayList();
        this.selectedCategories = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Position i must lie within items; a list changed without notifying the adapter can throw
        // IndexOutOfBoundsException here.
        CategoryFilterModel item = (CategoryFilterModel) this.items.get(i);
        View cardView = viewHolder.itemView.findViewById(R.id.cardView);
        TextView tvCategoryTile = viewHolder.itemView.findViewById(R.id.tvCategoryTile);
        View ivThumbnail = viewHolder.itemView.findViewById(R.id.tvImage);
        Intrinsics.checkNotNullExpressionValue(ivThumbnail, "findViewById(...)");
        ImageView imageView = (ImageView) ivThumbnail;
        View ivChecked = viewHolder.itemView.findViewById(R.id.ivCheck);
        Intrinsics.checkNotNullExpressionValue(ivChecked, "findViewById(...)");
        TextView ivCheck = (TextView) ivChecked;
        View ivUnchecked = viewHolder.itemView.findViewById(R.id.ivUnCheck);
        Intrinsics.checkNotNullExpressionValue(ivUnchecked, "findViewById(...)");
        View ivUnCheck = (TextView) ivUnchecked;
        String iconRemote = item.getIconRemote();
        if (iconRemote != null) {
            ViewExtKt.loadImage(imageView, iconRemote, null);
        }
        // A new listener is set on every bind, so a recycled card dispatches the item it currently
        // shows.
        cardView.setOnClickListener(new ClickDispatcher(16, item, this));
        // Comparing against Boolean.TRUE with areEqual treats a null isSelected as not selected.
        if (Intrinsics.areEqual(item.isSelected(), Boolean.TRUE)) {
            // 0 is View.VISIBLE and 8 is View.GONE. The two markers are switched together in both
            // branches, so only one of them shows.
            ivCheck.setVisibility(0);
            ivUnCheck.setVisibility(8);
            // The badge is the 1-based position in selectedCategories, so the third item picked
            // shows 3. An item missing from selectedCategories shows 0.
            ivCheck.setText(String.valueOf(this.selectedCategories.indexOf(item) + 1));
        } else {
            ivCheck.setVisibility(8);
            ivUnCheck.setVisibility(0);
        }
        tvCategoryTile.setText(item.getCategoryName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CardBinding2 itemCategoryOnboardingBinding = CardBinding2.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemCategoryOnboardingBinding, "inflate(...)");
        // The holder keeps only the binding's root view; views are looked up by id again on every
        // bind.
        return new CategoryViewHolder(itemCategoryOnboardingBinding);
    }
}
