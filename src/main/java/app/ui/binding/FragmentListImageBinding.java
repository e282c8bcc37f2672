/*
 * Gives the picture-list screen typed fields for its ad frame, back and view-mode icons, title,
 * the rcvImages RecyclerView and a nested AdsLoadingBinding. inflate creates the tree, optionally
 * attaches it, and calls bind, which looks up the six ids in a fixed order. The loading block is
 * found as a plain View and wrapped by AdsLoadingBinding.bindLoading before the remaining lookups
 * run. A missing id stops the search and raises an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_list_image: the pictures of one album or category; loadingView is the included item_loading.
 */
public final class FragmentListImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivViewMode;

  /**
   * A binding object rather than a view; reach the included layout's root and children through it.
   */
  @NonNull
  public final AdsLoadingBinding loadingView;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final TextView tvTitle;

  public FragmentListImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivViewMode,
      @NonNull AdsLoadingBinding loadingView,
      @NonNull RecyclerView rcvImages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.ivBack = ivBack;
    this.ivViewMode = ivViewMode;
    this.loadingView = loadingView;
    this.rcvImages = rcvImages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching so the root's layout params come from that parent;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adsContainer, ivBack, ivViewMode, loadingView, rcvImages, tvTitle; if ivViewMode
    // is absent, id is left at R.id.ivViewMode and later views are never searched.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivViewMode;
      ImageView ivViewMode = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMode == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Taken as an untyped View so the included layout's root is accepted whatever its class.
      View loadingViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewRoot == null) {
        break missingId;
      }
      // bindLoading runs before rcvImages and tvTitle are checked, and any exception it throws
      // propagates as is rather than becoming the missing-view message below.
      AdsLoadingBinding loadingView = AdsLoadingBinding.bindLoading(loadingViewRoot);

      id = R.id.rcvImages;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all six
      // lookups succeed.
      return new FragmentListImageBinding((ConstraintLayout) rootView, adsContainer, ivBack, ivViewMode, loadingView, rcvImages, tvTitle);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
