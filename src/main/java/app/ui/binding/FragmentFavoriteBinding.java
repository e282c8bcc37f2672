/*
 * Gives the favourites screen typed access to an empty-state LinearLayout, two RecyclerViews named
 * rcvDrawing and rcvFavorite, and the tvPremium and tvSeeAll text views, under a ConstraintLayout
 * root. inflate creates the tree without attaching, adds it to the parent only on request, then
 * hands it to bind. bind looks the five views up in a fixed order and either returns the binding
 * or throws naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_favorite, the favourites tab (for the FavoriteFragment the nav graph names).
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rcvDrawing;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSeeAll;

  public FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyState,
      @NonNull RecyclerView rcvDrawing,
      @NonNull RecyclerView rcvFavorite,
      @NonNull TextView tvPremium,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.rcvDrawing = rcvDrawing;
    this.rcvFavorite = rcvFavorite;
    this.tvPremium = tvPremium;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the root's layout_ attributes be resolved against the
    // parent's layout params without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that came
    // back null; if only rcvFavorite is absent, llEmptyState and rcvDrawing are found first, id is
    // left at R.id.rcvFavorite and the message names rcvFavorite.
    missingId: {
      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rcvDrawing;
      RecyclerView rcvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (rcvDrawing == null) {
        break missingId;
      }

      id = R.id.rcvFavorite;
      RecyclerView rcvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavorite == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five views are found; a root of another
      // class fails here with ClassCastException.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, llEmptyState, rcvDrawing, rcvFavorite, tvPremium, tvSeeAll);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
