/*
 * Wraps the root of one home tab with its loading view, its categories list and the
 * swipe-to-refresh container. inflate creates the layout against an optional parent, and bind
 * finds the three children by id, failing on the first absent one. The constructor also stores the
 * list under a second name, so both fields hold the same RecyclerView.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_cartoon, a home tab.
 */
public final class FragmentCartoonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rcvCategories;

  /**
   * The SwipeRefreshLayout that drives pull-to-refresh; the binding only exposes it, and its
   * refresh listener is set by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /** rcvCategories as CartoonChildAttachListener names it. */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCartoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingView,
      @NonNull RecyclerView rcvCategories,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvCategories = rcvCategories;
    this.swipeLayout = swipeLayout;
    // recyclerView is not a second list. It is assigned from the same argument as rcvCategories,
    // so an adapter or listener set through either name acts on one RecyclerView.
    this.recyclerView = rcvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for correct layout parameters while leaving the attaching to the
    // next step. That way bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cartoon, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartoonBinding bind(@NonNull View rootView) {
    int id;
    // The order is loadingView, rcvCategories, swipeLayout, each preceded by its id assignment.
    // For example, if the list and the swipe container are both missing, the error names
    // rcvCategories.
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

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCartoonBinding((ConstraintLayout) rootView, loadingView, rcvCategories, swipeLayout);
    }
    // Converts the id left by the failed lookup into its resource name for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
