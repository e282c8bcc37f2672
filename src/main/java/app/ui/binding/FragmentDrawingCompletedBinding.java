/*
 * Bundles the views of the finished-drawings screen, a back button, an ad frame, flRecyclerView, a
 * SwipeRefreshLayout, the rcvCategories list, an empty-state block and a loading block, behind one
 * object with a LinearLayout root. Unlike most bindings here it has no inflate or bind, so an
 * instance comes only from its constructor with views already looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_drawing_completed (built by DrawingCompletedInflater): the finished drawings by category.
 */
public final class FragmentDrawingCompletedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FrameLayout flRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rcvCategories;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Each view is stored exactly as passed; the annotations are the only statement that none may be
   * null, and llEmptyState and loadingView share a type, so swapping those two still compiles.
   */
  public FragmentDrawingCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull FrameLayout flRecyclerView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout loadingView,
      @NonNull RecyclerView rcvCategories,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.flRecyclerView = flRecyclerView;
    this.ivBack = ivBack;
    this.llEmptyState = llEmptyState;
    this.loadingView = loadingView;
    this.rcvCategories = rcvCategories;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to the constructor, which is the view to add to a container.
    return rootView;
  }
}
