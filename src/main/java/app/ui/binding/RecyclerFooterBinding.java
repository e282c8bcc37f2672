/*
 * Abstract data binding for the item_categories_horizontal layout, holding a RecyclerView and two
 * TextViews; inflate and bind go through ViewDataBinding with the default component from
 * DataBindingUtil.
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

public abstract class RecyclerFooterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView footerText;

  /**
   * After the root comes the list, then summaryText, then footerText; both texts share one type,
   * so swapping them compiles but binds the wrong views.
   */
  public RecyclerFooterBinding(Object _bindingComponent, View _root,
      RecyclerView items, TextView summaryText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.items = items;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecyclerFooterBinding>inflateInternal(inflater, R.layout.item_categories_horizontal, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerFooterBinding bind(@NonNull View view) {
    // The view should be the root of item_categories_horizontal, the layout id bind is asked to
    // match.
    return (RecyclerFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_categories_horizontal);
  }
}
