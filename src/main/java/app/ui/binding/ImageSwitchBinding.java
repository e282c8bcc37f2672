package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSwitchBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  /**
   * Passes 0 observable fields to the base. imageFirst and imageSecond differ only by argument
   * position.
   */
  public ImageSwitchBinding(Object _bindingComponent, View _root, ImageView imageFirst,
      ImageView imageSecond) {
    super(_bindingComponent, _root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }
}
