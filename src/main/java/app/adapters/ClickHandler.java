/*
 * Shared click listener for several list adapters. Kind picks a branch that casts target and
 * payload to the types that branch expects and checks them for null. The branch then calls the
 * adapter's item callback if one is set. In six of the eight branches it also asks the adapter to
 * rebind the clicked row. A pairing of kind and object types that does not match fails with a
 * ClassCastException when clicked.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app_draw_sketch.data.model.ImageModel;
import com.example.app_draw_sketch.data.model.LanguageDto;
import com.example.app_draw_sketch.screen.language.adapter.LanguageLogKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentThanksBinding;

import imagecards.ImageCardAdapter;
import imagetiles.ImageTileAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int position, kind;

    /**
     * Takes target before payload. Case 5 expects target to be the LanguageDto and payload the
     * LanguageAdapter, the reverse of the other branches.
     */
    public ClickHandler(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Takes an adapter and an int before the payload. AlbumAdapter's call (this, position,
     * binding, 0) resolves to this overload, not the first one.
     */
    public ClickHandler(RecyclerView.Adapter<?> adapter, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.payload = payload;
    }

    // kind selects which adapter the click belongs to.
    @Override
    public void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The album branch rebinds nothing. It only reports the clicked path and the row
                // root's current x and y.
                AlbumAdapter adapter = (AlbumAdapter) target;
                FragmentThanksBinding binding = (FragmentThanksBinding) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Function3<String, Float, Float, kotlin.Unit> onAlbumClick = adapter.onAlbumClick;
                if (onAlbumClick != null) {
                    onAlbumClick.invoke(adapter.paths.get(position), binding.getRootLayout().getX(), binding.getRootLayout().getY());
                    return;
                }
                return;
            }
            case 1: {
                // The callback runs first, and then the row at the bind-time position is rebound.
                ImageCardAdapter adapter = (ImageCardAdapter) target;
                ImageModel image = (ImageModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                Function1 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(image);
                }
                adapter.notifyItemChanged(position);
                return;
            }
            case 2: {
                com.example.app_draw_sketch.screen.home.adapter.ImageAdapter adapter = (com.example.app_draw_sketch.screen.home.adapter.ImageAdapter) target;
                ImageModel image = (ImageModel) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                // Here the row is rebound before the callback runs, the reverse of cases 1, 4, 6
                // and the default.
                adapter.notifyItemChanged(position);
                Function1 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(image);
                    return;
                }
                return;
            }
            case 3: {
                com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter adapter = (com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter) target;
                ImageModel image = (ImageModel) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                // The same order as case 2: rebind first, then the callback.
                adapter.notifyItemChanged(position);
                Function1 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(image);
                    return;
                }
                return;
            }
            case 4: {
                com.example.app_draw_sketch.screen.home.categorytab.total.adapter.TotalAdapter adapter = (com.example.app_draw_sketch.screen.home.categorytab.total.adapter.TotalAdapter) target;
                ImageModel image = (ImageModel) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$imageModel");
                // This branch reads the adapter's onAlbumClick, not onItemClick, and passes it the
                // ImageModel.
                Function1 callback = adapter.onAlbumClick;
                if (callback != null) {
                    callback.invoke(image);
                }
                adapter.notifyItemChanged(position);
                return;
            }
            case 5: {
                LanguageDto data = (LanguageDto) target;
                com.example.app_draw_sketch.screen.language.adapter.LanguageAdapter languageAdapter = (com.example.app_draw_sketch.screen.language.adapter.LanguageAdapter) payload;
                int holderMarker = com.example.app_draw_sketch.screen.language.adapter.LanguageViewHolder.VIEW_TYPE_LANGUAGE;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                dev.norletor.haki.HakiSdk sdk = dev.norletor.haki.HakiSdk.INSTANCE;

                // The click is logged in a coroutine on the IO dispatcher, so logging does not
                // hold up the selection update below.
                dev.norletor.haki.extension.ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                        (scope, continuation) -> LanguageLogKt.logLanguage("scLanguage_CLICK_ItemLanguage", null, data, continuation));
                // Selection is rewritten only when the tapped language is not already selected.
                // Tapping position 2 of four items sets their flags to false, false, true, false,
                // leaving exactly one selected.
                if (!((Boolean) data.isSelected().getValue()).booleanValue()) {
                    int index = 0;
                    for (Object next : languageAdapter.getItems()) {
                        int nextIndex = index + 1;
                        // index can only go negative after the int counter wraps past
                        // Integer.MAX_VALUE items. In that case throwIndexOverflow is called.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((LanguageDto) next).updateSelected(index == position);
                        index = nextIndex;
                    }
                    // The whole list is refreshed because flags may have changed on every row, not
                    // just the tapped one.
                    languageAdapter.notifyDataSetChanged();
                }
                // onItemClick gets the tapped LanguageDto even when the selection did not change.
                Function1 onLanguageChanged = languageAdapter.onItemClick;
                if (onLanguageChanged != null) {
                    onLanguageChanged.invoke(data);
                    return;
                }
                return;
            }
            case 6: {
                com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter adapter = (com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter) target;
                ImageModel image = (ImageModel) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                // This branch reads the adapter's onImageClick, then rebinds the row at the
                // bind-time position.
                Function1 callback = adapter.onImageClick;
                if (callback != null) {
                    callback.invoke(image);
                }
                adapter.notifyItemChanged(position);
                return;
            }
            default: {
                // Any kind not matched above, including negative values and values above 6, is
                // treated as an ImageTileAdapter click.
                ImageTileAdapter adapter = (ImageTileAdapter) target;
                ImageModel image = (ImageModel) payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                Function1 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(image);
                }
                adapter.notifyItemChanged(position);
                return;
            }
        }

    }
}
