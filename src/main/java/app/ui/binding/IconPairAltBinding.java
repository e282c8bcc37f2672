package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairAltBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Subclasses pass the two icons by position: left icon, then right.
   */
  public IconPairAltBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public static final int DEFAULT_INDEX = 0;
}
