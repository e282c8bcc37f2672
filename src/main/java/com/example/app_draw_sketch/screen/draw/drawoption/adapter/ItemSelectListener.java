/*
 * Click handler holding one AlbumWithImages and its adapter; a click passes that album to the
 * adapter's onAlbumClick.
 */
package com.example.app_draw_sketch.screen.draw.drawoption.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.app_draw_sketch.data.model.AlbumWithImages;
import com.example.app_draw_sketch.data.model.ImageModel;

public final class ItemSelectListener implements View.OnClickListener {
    public final AlbumWithImages item;
    public final int clickType;
    @NonNull
    public final DrawOptionAdapter adapter;

    public ItemSelectListener(DrawOptionAdapter this$0, AlbumWithImages item, int clickType) {
        this.adapter = this$0;
        this.item = item;
        this.clickType = clickType;
    }
    @Override
    public final void onClick(View v) {
        // Every clickType, 0, 1 or any other, ends in the same onAlbumClick call with the captured
        // album.
        switch (this.clickType) {
            case 0: {
                adapter.onAlbumClick.invoke(item);
                break;
            }
            case 1: {
                adapter.onAlbumClick.invoke(item);
                break;
            }
            default: {
                adapter.onAlbumClick.invoke(item);
            }
        }
    }
}
