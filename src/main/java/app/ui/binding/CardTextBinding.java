/*
 * Abstract data binding for the item_album_explore_long layout, holding its card, a shapeable
 * avatar image and a title; inflate and bind obtain it through ViewDataBinding with the default
 * component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ShapeableImageView avatar;

  /** avatar under its layout id, as the Kotlin adapters name it. */
  public final ShapeableImageView tvImage;

  @NonNull
  public final TextView title;

  public CardTextBinding(Object _bindingComponent, View _root,
      CardView card, ShapeableImageView avatar, TextView title) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.avatar = avatar;
    // avatar and tvImage refer to one ShapeableImageView, so styling through either name affects
    // the same view.
    this.tvImage = avatar;
    this.title = title;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CardTextBinding>inflateInternal(inflater, R.layout.item_album_explore_long, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View view) {
    // The view should be the root of item_album_explore_long, the layout id bind is asked to
    // match.
    return (CardTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_album_explore_long);
  }
}
