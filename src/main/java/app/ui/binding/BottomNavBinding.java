package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding over a ConstraintLayout root that holds a content frame and a bottom navigation
 * bar. getRoot returns that root layout.
 */
@SuppressWarnings("unused")
public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
