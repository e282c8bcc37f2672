/*
 * Holds typed references to the root ConstraintLayout, the categories RecyclerView and the
 * SwipeRefreshLayout of fragment_total. inflate builds the view tree and hands it to bind, which
 * looks each child up by id and throws a NullPointerException naming the first one absent, so a
 * binding is never constructed with a null field. getRoot returns the root it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_total, the For-you home tab.
 */
public final class FragmentTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCategories;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  public FragmentTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCategories,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rcvCategories = rcvCategories;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attachToParent is true, so parent
    // only supplies layout params. The explicit addView below does the attaching, and bind then
    // runs on that same root.
    View root = inflater.inflate(R.layout.fragment_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves this block id still holds the view that
    // was not found. For example, a layout without swipeLayout ends here with id =
    // R.id.swipeLayout.
    missingId: {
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

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentTotalBinding((ConstraintLayout) rootView, rcvCategories, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
