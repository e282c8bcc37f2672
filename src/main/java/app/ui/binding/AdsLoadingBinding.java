/*
 * Binds either of two inflated layouts, an ad container or a loading indicator, and records which
 * one through variant. inflateAds uses the single FrameLayout root as both views with variant 0.
 * inflateLoading inflates the loading layout and passes it to bindLoading, which finds the
 * required progress bar and uses variant 2. getRoot and getContainer read primaryView back with
 * casts chosen by variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

@SuppressWarnings("unused")
public final class AdsLoadingBinding implements ViewBinding {
  /** Selects how the root view is cast in {@link #getRoot()}. */
  public final int variant;
  @NonNull
  public final View primaryView;
  @NonNull
  public final View secondaryView;

  public AdsLoadingBinding(@NonNull View primaryView,
      @NonNull View secondaryView, int variant) {
    this.variant = variant;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public final FrameLayout getContainer() {
    // Every branch casts primaryView to FrameLayout, so variant does not change the result; a
    // primaryView of another type throws ClassCastException.
    switch (variant) {
      case 0:
        return (FrameLayout) primaryView;
      case 1:
        return (FrameLayout) primaryView;
      case 2:
        return (FrameLayout) primaryView;
      default:
        return (FrameLayout) primaryView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 to 2 return the container; any other value casts primaryView to
    // BalloonAnchorOverlayView instead.
    switch (variant) {
      case 0:
        return getContainer();
      case 1:
        return getContainer();
      case 2:
        return getContainer();
      default:
        return (BalloonAnchorOverlayView) primaryView;
    }
  }

  @NonNull
  public static AdsLoadingBinding inflateAds(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_ads_container, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FrameLayout container = (FrameLayout) rootView;
    return new AdsLoadingBinding(container, container, 0);
  }

  @NonNull
  public static AdsLoadingBinding inflateLoading(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_loading, parent, false);
    return bindLoading(rootView);
  }

  /** Binds an item_loading view, for example the one a layout includes. */
  @NonNull
  public static AdsLoadingBinding bindLoading(@NonNull View rootView) {
    int id;
    ProgressBar progressBar;
    id = R.id.progressLoading;
    progressBar = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails at bind time, with the full resource name of progressLoading in the
    // message.
    if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout; the progress bar becomes secondaryView.
    return new AdsLoadingBinding((FrameLayout) rootView, progressBar, 2);
  }
}
