/*
 * Forwards a tap on a category row to the adapter's onTrendingClick callback, passing the category
 * captured at bind time. The kind only selects a switch branch, and all branches behave alike.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total.adapter;

import android.view.View;

import com.example.app_draw_sketch.data.model.AlbumWithImages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements View.OnClickListener {
    public final int $kind;
    public final TotalAdapter owner;
    /**
     * Captured when the listener is made, so a click reports this album even if the adapter's data
     * has changed since.
     */
    public final AlbumWithImages category;

    public CategoryClickListener(TotalAdapter owner, AlbumWithImages category, int kind) {
        this.$kind = kind;
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View it) {
        switch ($kind) {
            case 0:
                {
                    // Fails at click time if the owner or category was passed as null at
                    // construction.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    // Read on every click, so a callback set or cleared after binding is honoured;
                    // with none set, the tap is ignored.
                    Function1 callback = owner.onTrendingClick;
                    if (callback != null) {
                        callback.invoke(category);
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    Function1 callback = owner.onTrendingClick;
                    if (callback != null) {
                        callback.invoke(category);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(category, "$category");
                    Function1 callback = owner.onTrendingClick;
                    if (callback != null) {
                        callback.invoke(category);
                    }
                    return;
                }
        }
    }
}
