/*
 * Abstract data binding for the item_image_explore_extra_long layout that keeps a reference to its
 * CardView. Both inflate and bind pass the default component from DataBindingUtil, so callers get
 * the binding the data binding library creates for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class CardBinding extends ViewDataBinding {
  public final CardView card;

  public CardBinding(Object _bindingComponent, View _root,
      CardView card, ImageView ivOriginal, ImageView ivSketch) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.card = card;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.item_image_explore_extra_long, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBinding bind(@NonNull View view) {
    return (CardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_explore_extra_long);
  }
}
