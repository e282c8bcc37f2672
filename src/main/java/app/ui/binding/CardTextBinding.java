package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the order card, avatar, title. Subclasses pass them by position, so they must
   * keep this order.
   */
  public CardTextBinding(Object _bindingComponent, View _root,
      CardView card, ShapeableImageView avatar, TextView title) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.avatar = avatar;
    this.title = title;
  }

  public static final int DEFAULT_INDEX = 0;
}
