/*
 * Abstract data-binding base for the item_image_list_image layout, exposing two ImageViews given
 * by position. inflate and bind go through DataBindingUtil's default component, and the runtime
 * returns the concrete binding registered for that layout id. Nothing is observed, so the
 * superclass gets a local field count of zero.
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

public abstract class ImageSwitchBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  /**
   * Both parameters are ImageViews, so their order here must match the order the concrete subclass
   * passes; a swap still compiles.
   */
  public ImageSwitchBinding(Object _bindingComponent, View _root, ImageView imageFirst,
      ImageView imageSecond) {
    super(_bindingComponent, _root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static ImageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ImageSwitchBinding>inflateInternal(inflater, R.layout.item_image_list_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageSwitchBinding bind(@NonNull View view) {
    return (ImageSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_list_image);
  }
}
