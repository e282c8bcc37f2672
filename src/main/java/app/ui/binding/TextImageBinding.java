/*
 * Abstract data-binding base for the item_kpop_album layout, holding two text views and an image
 * passed in by position. inflate and bind use DataBindingUtil's default component, and the runtime
 * returns the concrete binding registered for that layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class TextImageBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView imageView;

  /**
   * titleText and subtitleText share a type, so swapping them in a subclass compiles but puts each
   * text in the other view.
   */
  public TextImageBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TextImageBinding>inflateInternal(inflater, R.layout.item_kpop_album, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View view) {
    return (TextImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kpop_album);
  }
}
