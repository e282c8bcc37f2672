/*
 * Abstract data-binding base for item_trending_categories_kpop, holding a RecyclerView plus title
 * and subtitle TextViews. inflate builds that layout through inflateInternal, and bind attaches a
 * view that already exists. Both pass the default binding component and cast the result to this
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class ItemTrendingCategoriesKpopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass the list, then the title text, then the subtitle text, matching these fields
   * by position.
   */
  public ItemTrendingCategoriesKpopBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView titleText, TextView subtitleText) {
    // Passing 0 observable local fields means nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static ItemTrendingCategoriesKpopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new root is attached to root only when attachToRoot is true. Otherwise root, which may
    // be null, only shapes the layout params.
    return ViewDataBinding.<ItemTrendingCategoriesKpopBinding>inflateInternal(inflater, R.layout.item_trending_categories_kpop, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendingCategoriesKpopBinding bind(@NonNull View view) {
    return (ItemTrendingCategoriesKpopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trending_categories_kpop);
  }
}
