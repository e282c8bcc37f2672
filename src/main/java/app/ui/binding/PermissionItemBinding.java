/*
 * Plain view binding for layout_request_permission, holding the LinearLayout root, a FrameLayout
 * around the switch, the SwitchCompat and the title TextView. bind looks up the three children in
 * order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. No inflate method is declared.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for layout_request_permission, one row of the permission dialog.
 */
public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final TextView tvTitle;

  public PermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSwitch,
      @NonNull SwitchCompat switchPermission,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSwitch = flSwitch;
    this.switchPermission = switchPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is flSwitch, switchPermission, tvTitle. Because the search covers all
    // descendants, switchPermission is found whether or not it sits inside flSwitch.
    missingId: {
      id = R.id.flSwitch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.switchPermission;
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PermissionItemBinding((LinearLayout) rootView, flSwitch, switchPermission, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
