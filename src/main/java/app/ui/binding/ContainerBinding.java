/*
 * Holds views from differently rooted layouts under shared field names, with variant telling
 * getRoot how to cast the root back. The first constructor takes a FrameLayout root and a
 * caller-chosen variant. The second fixes variant 3 for a NestedScrollView root with Material
 * input and button views plus a WebView. Fields are typed as View, ViewGroup or TextView so both
 * constructors can fill them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class ContainerBinding implements ViewBinding {
  /** Selects how the root view is cast in {@link #getRoot()}. */
  public final int variant;
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View frame;

  @NonNull
  public final ViewGroup inputLayout;

  @NonNull
  public final View webView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View title;

  @NonNull
  public final TextView button;

  /**
   * Several parameters share the type View, so argument order matters: content view second, title
   * fifth and web view seventh.
   */
  public ContainerBinding(@NonNull FrameLayout rootView, @NonNull View contentView,
      @NonNull ImageView frame, @NonNull ViewGroup inputLayout, @NonNull View title,
      @NonNull TextView button, @NonNull View webView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.contentView = contentView;
    this.frame = frame;
    this.inputLayout = inputLayout;
    this.title = title;
    this.button = button;
    this.webView = webView;
  }

  public ContainerBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout frame,
      @NonNull TextInputEditText contentView, @NonNull TextInputLayout inputLayout,
      @NonNull MaterialButton button, @NonNull WebView webView, @NonNull TextView title) {
    this.variant = 3;
    this.rootView = rootView;
    this.frame = frame;
    this.contentView = contentView;
    this.inputLayout = inputLayout;
    this.button = button;
    this.webView = webView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The cast must match the actual root type or it throws ClassCastException: 0 and 1 expect
    // ConstraintLayout, 2 expects FrameLayout, and 3 or any other value expects NestedScrollView.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (FrameLayout) rootView;
      default:
        return (NestedScrollView) rootView;
    }
  }
}
