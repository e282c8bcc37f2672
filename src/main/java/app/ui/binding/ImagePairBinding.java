/*
 * Abstract data binding for the item_image_explore_mid layout, holding two ImageViews; inflate and
 * bind go through ViewDataBinding with the default component from DataBindingUtil.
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

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /** secondImage under its layout id, as the Kotlin adapters name it. */
  public final ImageView tvImage;

  public ImagePairBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    // tvImage is the same object as secondImage, so both names reach one view.
    this.tvImage = secondImage;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ImagePairBinding>inflateInternal(inflater, R.layout.item_image_explore_mid, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View view) {
    // The view should be the root of item_image_explore_mid, the layout id bind is asked to match.
    return (ImagePairBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_explore_mid);
  }
}
