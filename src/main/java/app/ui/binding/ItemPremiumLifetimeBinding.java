/*
 * Plain view binding for item_premium_lifetime, with a LinearLayout root, a check ImageView, an
 * inner ConstraintLayout and three TextViews for name, old price and price. bind finds each child
 * by id in a fixed order and constructs the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing id. No inflate method is declared, so the
 * view must already exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_premium_lifetime, the lifetime product row of the premium screen.
 */
public final class ItemPremiumLifetimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  public ItemPremiumLifetimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layout,
      @NonNull TextView tvName,
      @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layout = layout;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumLifetimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the view just missed.
    // For example, if ivCheck and layout exist but tvName does not, the message names tvName and
    // the later ids are never searched.
    missingId: {
      id = R.id.ivCheck;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPremiumLifetimeBinding((LinearLayout) rootView, ivCheck, layout, tvName, tvOldPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
