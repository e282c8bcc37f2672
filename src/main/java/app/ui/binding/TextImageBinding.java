package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView imageView;

  /**
   * titleText and subtitleText share a type, so only argument order tells them apart. The image
   * comes last.
   */
  public TextImageBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }
}
