/*
 * Checks that the activity_main layout holds its ad frame and bottom navigation bar, and wraps the
 * three views in one object. inflate builds the layout with no parent and hands it to bind. bind
 * looks up each child by id and throws as soon as one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding over a ConstraintLayout root that holds a content frame and a bottom navigation
 * bar. getRoot returns that root layout.
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final BottomNavigationView bottomNav;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container,
    // and the caller adds getRoot() to its own view tree.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each view that is found leaves id pointing at the next one to check. On a break, id
    // therefore names the first missing view for the error message.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so a root view of another type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsContainer, bottomNav);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // by its entry, such as id/bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
