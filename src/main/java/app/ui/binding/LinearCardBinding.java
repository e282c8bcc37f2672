/*
 * Abstract data-binding base for the item_category_filter layout. An image, a linear container and
 * a label are passed in by position and kept in final fields. inflate and bind go through
 * DataBindingUtil's default component, and the runtime returns the concrete binding registered for
 * that layout id. Nothing is observed, so the superclass gets a local field count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class LinearCardBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final ImageView imageView;

  public final LinearLayout linearContainer;

  public final TextView labelText;

  public LinearCardBinding(Object _bindingComponent, View _root, ImageView imageView,
      LinearLayout linearContainer, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.labelText = labelText;
  }

  @NonNull
  public static LinearCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the item comes back unattached, and root only lends layout
    // parameters.
    return ViewDataBinding.<LinearCardBinding>inflateInternal(inflater, R.layout.item_category_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearCardBinding bind(@NonNull View view) {
    return (LinearCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_filter);
  }
}
