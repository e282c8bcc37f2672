/*
 * Abstract data binding for the item_image_explore_short layout, holding two ImageViews; inflate
 * and bind go through ViewDataBinding with the default component from DataBindingUtil.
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

public abstract class IconPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /** secondIcon under its layout id, as the Kotlin adapters name it. */
  public final ImageView tvImage;

  public IconPairBinding(Object _bindingComponent, View _root,
      ImageView firstIcon, ImageView secondIcon) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    // tvImage is the same object as secondIcon, so both names reach one view.
    this.tvImage = secondIcon;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static IconPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IconPairBinding>inflateInternal(inflater, R.layout.item_image_explore_short, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconPairBinding bind(@NonNull View view) {
    // The view should be the root of item_image_explore_short, the layout id bind is asked to
    // match.
    return (IconPairBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_explore_short);
  }
}
