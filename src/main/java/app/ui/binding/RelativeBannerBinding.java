package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBannerBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final RelativeLayout rootRelative;

  public final ImageView imageView;

  public final LinearLayout linearContainer;

  /**
   * Subclasses pass entries from their mapped bindings array. PremiumDialogBinding passes its
   * btnSubmit slot as rootRelative.
   */
  public RelativeBannerBinding(Object _bindingComponent, View _root, RelativeLayout rootRelative,
      ImageView imageView, LinearLayout linearContainer) {
    super(_bindingComponent, _root, 0);
    this.rootRelative = rootRelative;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
  }
}
