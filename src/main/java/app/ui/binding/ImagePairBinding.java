package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Subclasses pass the two images by position: first image, then second.
   */
  public ImagePairBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public static final int DEFAULT_INDEX = 0;
}
