/*
 * Abstract data binding for the item_album_thumbnail layout, holding an ImageView and a TextView;
 * inflate and bind go through ViewDataBinding with the default component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Unlike the sibling bindings, the root view comes first and the binding component last, so
   * subclasses must pass arguments in this order.
   */
  public IconTextBinding(View _root, ImageView icon, TextView label,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IconTextBinding>inflateInternal(inflater, R.layout.item_album_thumbnail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View view) {
    // The view should be the root of item_album_thumbnail, the layout id bind is asked to match.
    return (IconTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_album_thumbnail);
  }
}
