/*
 * Abstract data-binding base for the item_image_more layout, exposing two ImageViews passed in by
 * position. The static inflate and bind helpers use DataBindingUtil's default component, and the
 * runtime picks the concrete binding class from the layout id. No observable fields are tracked,
 * which is why the superclass receives zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class DualImageBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public DualImageBinding(Object _bindingComponent, View _root, ImageView imageFirst,
      ImageView imageSecond) {
    super(_bindingComponent, _root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the view comes back unattached, which is the form a RecyclerView
    // item view must take.
    return ViewDataBinding.<DualImageBinding>inflateInternal(inflater, R.layout.item_image_more, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DualImageBinding bind(@NonNull View view) {
    return (DualImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_more);
  }
}
