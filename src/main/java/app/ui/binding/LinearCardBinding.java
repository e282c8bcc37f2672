package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final ImageView imageView;

  public final LinearLayout linearContainer;

  public final TextView labelText;

  /**
   * Gives the base 0 observable fields, so callers must update the image, container and label
   * directly.
   */
  public LinearCardBinding(Object _bindingComponent, View _root, ImageView imageView,
      LinearLayout linearContainer, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.labelText = labelText;
  }
}
