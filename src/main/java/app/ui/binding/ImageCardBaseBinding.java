/*
 * Data-binding base for item_image, exposing two ImageViews (ivFavorite and tvImage) and the
 * TextView tvCount. inflate creates the layout through inflateInternal, and bind attaches an
 * existing view; both use the default binding component. favoriteView is a second name for
 * ivFavorite.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_image: an image card with its favourite star and count.
 */
public abstract class ImageCardBaseBinding extends ViewDataBinding {
  public static final int initMarker = 0;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvCount;

  /** ivFavorite as app.adapters.ImageAdapter names it. */
  @NonNull
  public final ImageView favoriteView;

  public ImageCardBaseBinding(View _root, ImageView ivFavorite,
      ImageView tvImage,
      TextView tvCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivFavorite = ivFavorite;
    this.tvImage = tvImage;
    this.tvCount = tvCount;
    // favoriteView gets the same reference as ivFavorite, so code using either name acts on one
    // view. Changing which view one of them refers to means changing both.
    this.favoriteView = ivFavorite;
  }

  @NonNull
  public static ImageCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates item_image under root and attaches it there only when attachToRoot
    // is true. Otherwise root only supplies layout params.
    return ViewDataBinding.<ImageCardBaseBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCardBaseBinding bind(@NonNull View view) {
    return (ImageCardBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image);
  }
}
