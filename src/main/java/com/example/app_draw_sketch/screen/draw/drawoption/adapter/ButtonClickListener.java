/*
 * Forwards a button click to one of the adapter's two callbacks, passing the adapter's imageModel
 * as read at click time.
 */
package com.example.app_draw_sketch.screen.draw.drawoption.adapter;

import android.view.View;

import androidx.annotation.NonNull;

public final class ButtonClickListener implements View.OnClickListener {
    public final int clickType;

    @NonNull
    public final DrawOptionAdapter adapter;

    public ButtonClickListener(DrawOptionAdapter this$0, int clickType) {
        this.adapter = this$0;
        this.clickType = clickType;
    }
    @Override
    public final void onClick(View v) {
        // clickType 0 calls onItemClick; every other value, negative ones included, calls
        // onFavoriteClick.
        switch (this.clickType) {
            case 0: {
                adapter.onItemClick.invoke(adapter.imageModel);
                break;
            }
            default: {
                adapter.onFavoriteClick.invoke(adapter.imageModel);
            }
        }
    }
}
