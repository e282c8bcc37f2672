/*
 * Click handler bound to one ImageModel and the adapter position captured with it; a click reports
 * the item to onDrawClick and then has the adapter rebind that position.
 */
package com.example.app_draw_sketch.screen.draw.drawoption.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.app_draw_sketch.data.model.ImageModel;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageModel item;
    public final int position;
    public final int clickType;
    @NonNull
    public final DrawOptionAdapter adapter;

    public ItemClickListener(DrawOptionAdapter this$0, ImageModel item, int position, int clickType) {
        this.adapter = this$0;
        this.item = item;
        this.position = position;
        this.clickType = clickType;
    }
    @Override
    public final void onClick(View v) {
        // All three branches make the same two calls, so clickType has no effect on the result.
        switch (this.clickType) {
            case 0: {
                adapter.onDrawClick.invoke(item);
                // Runs after the callback, so the rebound row reflects whatever onDrawClick
                // changed.
                adapter.notifyItemChanged(position);
                break;
            }
            case 1: {
                adapter.onDrawClick.invoke(item);
                adapter.notifyItemChanged(position);
                break;
            }
            default: {
                adapter.onDrawClick.invoke(item);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
