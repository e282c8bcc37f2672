/*
 * Gives typed access to the views of one category tile: a title, a See all label, a favorite icon
 * and five images. inflate creates the layout with its binding, and bind wraps a view already
 * inflated from the same layout. The fields are final and are set once in the constructor.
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
 * Binding for item_category: a category title with See all, one big image and four small ones.
 */
public abstract class CategoryTilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final ImageView ivBottomLeftImage;

  @NonNull
  public final ImageView ivBottomRightImage;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivTopLeftImage;

  @NonNull
  public final ImageView ivTopRightImage;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTileCategory;

  public CategoryTilesBinding(Object _bindingComponent, View _root,
      ImageView ivBigImage,
      ImageView ivBottomLeftImage,
      ImageView ivBottomRightImage,
      ImageView ivFavorite,
      ImageView ivTopLeftImage,
      ImageView ivTopRightImage,
      TextView tvSeeAll,
      TextView tvTileCategory) {
    // With 0 observable fields the binding watches no data, so whoever shows a category fills the
    // images and the two texts directly.
    super(_bindingComponent, _root, 0);
    this.ivBigImage = ivBigImage;
    this.ivBottomLeftImage = ivBottomLeftImage;
    this.ivBottomRightImage = ivBottomRightImage;
    this.ivFavorite = ivFavorite;
    this.ivTopLeftImage = ivTopLeftImage;
    this.ivTopRightImage = ivTopRightImage;
    this.tvSeeAll = tvSeeAll;
    this.tvTileCategory = tvTileCategory;
  }

  @NonNull
  public static CategoryTilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_category through the data-binding library with the default component,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CategoryTilesBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTilesBinding bind(@NonNull View view) {
    // Binds an existing item_category view. The cast narrows the library's ViewDataBinding result
    // to this class.
    return (CategoryTilesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category);
  }
}
