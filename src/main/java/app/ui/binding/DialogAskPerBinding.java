/*
 * Wraps the permission dialog's root and four of its children in one object with final fields.
 * inflate creates the layout with no parent and passes its root to bind. bind finds each child by
 * id in a fixed order and returns the binding only when all four exist. Otherwise it throws at the
 * first child that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for dialog_ask_per, the permission request dialog.
 */
public final class DialogAskPerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout permissionList;

  public DialogAskPerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm,
      @NonNull FrameLayout container,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout permissionList) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.container = container;
    this.ivClose = ivClose;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build the root's layout_
    // parameters for, so those attributes are not applied to the returned root.
    return bind(inflater.inflate(R.layout.dialog_ask_per, null, false));
  }

  @NonNull
  public static DialogAskPerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that was not
    // found. For example, if confirm and ivClose are both absent, the message names confirm, since
    // it is checked first.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.permissionList;
      LinearLayout permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new DialogAskPerBinding((ConstraintLayout) rootView, confirm, container, ivClose, permissionList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which becomes
    // the tail of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
