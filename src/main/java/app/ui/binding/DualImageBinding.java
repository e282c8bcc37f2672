package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  /**
   * Both fields are ImageViews, so the first argument after _root always becomes imageFirst. Only
   * the order decides which image is which.
   */
  public DualImageBinding(Object _bindingComponent, View _root, ImageView imageFirst,
      ImageView imageSecond) {
    super(_bindingComponent, _root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }
}
