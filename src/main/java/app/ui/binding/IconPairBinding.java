package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Subclasses pass the two icons by position: first icon, then second.
   */
  public IconPairBinding(Object _bindingComponent, View _root,
      ImageView firstIcon, ImageView secondIcon) {
    super(_bindingComponent, _root, 0);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  public static final int DEFAULT_INDEX = 0;
}
