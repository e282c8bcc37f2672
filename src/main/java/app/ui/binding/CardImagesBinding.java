/*
 * Abstract data binding for the item_image_explore_long layout, holding its card and two image
 * views; inflate and bind obtain it through ViewDataBinding with the default component from
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class CardImagesBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  /** secondaryImage under its layout id, as the Kotlin adapters name it. */
  public final ImageView tvImage;

  public CardImagesBinding(Object _bindingComponent, View _root,
      CardView card, ImageView ivPrimary, ImageView ivSecondary) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.primaryImage = ivPrimary;
    this.secondaryImage = ivSecondary;
    // tvImage and secondaryImage point to the same ImageView, so code using either name changes
    // one view.
    this.tvImage = ivSecondary;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static CardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CardImagesBinding>inflateInternal(inflater, R.layout.item_image_explore_long, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardImagesBinding bind(@NonNull View view) {
    // The view passed in should be the root of item_image_explore_long, since that layout id is
    // what bind is asked to match.
    return (CardImagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_explore_long);
  }
}
