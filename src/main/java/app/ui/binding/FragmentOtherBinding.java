package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_other (built by OtherFragmentInflater), a home tab that has no content yet.
 */
public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentOtherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
