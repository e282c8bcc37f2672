/*
 * Wraps the root of one home tab with its loading view and its categories list. inflate creates
 * the layout against an optional parent and attaches it only when asked. bind finds both children
 * by id and throws on the first one missing. The views are kept in final fields, so one binding
 * stays tied to one inflated layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_car, a home tab.
 */
public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The LinearLayout shown while content loads; the binding only exposes it, and toggling its
   * visibility is left to the caller.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rcvCategories;

  public FragmentCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingView,
      @NonNull RecyclerView rcvCategories) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvCategories = rcvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given so layout parameters are built for the root, but the inflater does not
    // attach. That keeps the returned view the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    int id;
    // The loading view is checked first and the list second. Because id is set before each lookup,
    // the error names whichever one broke out first.
    missingId: {
      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvCategories;
      RecyclerView rcvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategories == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentCarBinding((ConstraintLayout) rootView, loadingView, rcvCategories);
    }
    // Reached only when a lookup failed. The id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
