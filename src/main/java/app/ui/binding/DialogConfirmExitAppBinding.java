/*
 * Wraps the exit confirmation dialog's root, its ad slot and its two buttons. inflate creates the
 * layout without a parent and passes the root to bind. bind finds the three children in a fixed
 * order and fails on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for dialog_confirm_exit_app: exit or stay, with an ad.
 */
public final class DialogConfirmExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsPlaceholder;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvCancel;

  public DialogConfirmExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsPlaceholder,
      @NonNull TextView tvExit,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flAdsPlaceholder = flAdsPlaceholder;
    this.tvExit = tvExit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root's layout_ attributes are not turned
    // into layout parameters.
    return bind(inflater.inflate(R.layout.dialog_confirm_exit_app, null, false));
  }

  @NonNull
  public static DialogConfirmExitAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the layout ids: flAdsPlaceholder comes from ads_container and
      // tvCancel from tv_stay. A missing-view message therefore names the layout id, such as
      // tv_stay, and not the field.
      id = R.id.ads_container;
      FrameLayout flAdsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogConfirmExitAppBinding((ConstraintLayout) rootView, flAdsPlaceholder, tvExit, tvCancel);
    }
    // id still holds the id whose lookup failed, so its resource name identifies the missing view
    // in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
