/*
 * Forwards a click on an ImageAdapter row to one of that adapter's two callbacks. Action 0 sends
 * the row's ImageModel to onImageClick, and any other action sends it to onImageMore. The callback
 * is read from the adapter when the click happens, and nothing is called when it is null.
 */
package app.adapters;

import android.view.View;

import com.example.app_draw_sketch.data.model.ImageModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdapterClickListener implements View.OnClickListener {
    public final int action;
    public final ImageAdapter adapter;
    public final ImageModel image;

    public AdapterClickListener(ImageAdapter adapter, ImageModel image, int action) {
       this.action = action;
       this.adapter = adapter;
       this.image = image;
    }

    @Override
    public final void onClick(View view) {
       int i = this.action;
       ImageModel image = this.image;
       ImageAdapter adapter = this.adapter;
       switch (i) {
           case 0:
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               Intrinsics.checkNotNullParameter(image, "$image");
               Function1<ImageModel, Unit> listener = adapter.onImageClick;
               if (listener != null) {
                   listener.invoke(image);
                   return;
               }
               return;
           // ImageAdapter passes action 1 for the favorite star, so a tap on the star lands here
           // and reaches onImageMore, not onImageClick.
           default:
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               Intrinsics.checkNotNullParameter(image, "$image");
               Function1<ImageModel, Unit> loadCallback = adapter.onImageMore;
               if (loadCallback != null) {
                   loadCallback.invoke(image);
                   return;
               }
               return;
       }
    }
}
