/*
 * Wraps the no-internet dialog's root and its three controls. inflate creates the layout without a
 * parent and hands the root to bind. bind looks up btCancel, btSetting and ivClose in that order
 * and builds the binding only when all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for dialog_internet, the no-internet dialog: close, cancel and settings.
 */
public final class DialogInternetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSetting;

  @NonNull
  public final ImageView ivClose;

  public DialogInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel,
      @NonNull TextView btSetting,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSetting = btSetting;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes unapplied, because no
    // parent exists to build parameters for.
    return bind(inflater.inflate(R.layout.dialog_internet, null, false));
  }

  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. For example, if btSetting is
    // missing, the break leaves id at R.id.btSetting, and that name ends up in the exception text.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSetting;
      TextView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new DialogInternetBinding((ConstraintLayout) rootView, btCancel, btSetting, ivClose);
    }
    // This is reached only through a break, so the missing view is reported as a
    // NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
