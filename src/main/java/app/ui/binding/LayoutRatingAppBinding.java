/*
 * Plain view binding for layout_rating_app, holding the root ConstraintLayout, the close ImageView
 * and the LinearLayout of stars. inflate builds the layout with no parent and passes it to bind.
 * bind requires both children and throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for layout_rating_app: the five rating stars and close.
 */
public final class LayoutRatingAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llStar;

  public LayoutRatingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog,
      @NonNull LinearLayout llStar) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llStar = llStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // detached until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.layout_rating_app, null, false));
  }

  @NonNull
  public static LayoutRatingAppBinding bind(@NonNull View rootView) {
    int id;
    // ivCloseDialog is checked before llStar, so when both are absent the exception names
    // ivCloseDialog.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; a root of another type throws
      // ClassCastException.
      return new LayoutRatingAppBinding((ConstraintLayout) rootView, ivCloseDialog, llStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
