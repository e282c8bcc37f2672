/*
 * Abstract data-binding base for item_trending_categories, holding a RecyclerView, a header
 * TextView and a subtitle TextView. inflate creates the layout through inflateInternal, and bind
 * attaches an existing view. Both use the default binding component and cast the result to this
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

public abstract class ItemTrendingCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass the list first, then the header text, then the subtitle text, matching these
   * fields by position.
   */
  public ItemTrendingCategoriesBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView headerText, TextView subtitleText) {
    // With 0 observable local fields, no field in the layout triggers change callbacks.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static ItemTrendingCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemTrendingCategoriesBinding>inflateInternal(inflater, R.layout.item_trending_categories, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrendingCategoriesBinding bind(@NonNull View view) {
    return (ItemTrendingCategoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trending_categories);
  }
}
