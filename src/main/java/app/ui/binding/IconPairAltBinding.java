/*
 * Abstract data binding for the item_trending_image layout, holding a left and a right ImageView;
 * inflate and bind go through ViewDataBinding with the default component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class IconPairAltBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public IconPairAltBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static IconPairAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IconPairAltBinding>inflateInternal(inflater, R.layout.item_trending_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconPairAltBinding bind(@NonNull View view) {
    // The view should be the root of item_trending_image, the layout id bind is asked to match.
    return (IconPairAltBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trending_image);
  }
}
