/*
 * Wraps the rewarded-unlock dialog's root, a LinearLayout, and its three controls. Unlike the
 * parentless dialog bindings, inflate takes a parent and an attach flag. It then passes the
 * inflated root to bind, which checks each child in turn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for dialog_rewarded: unlock a picture with an ad or with Premium.
 */
public final class DialogRewardedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btGetPremium;

  @NonNull
  public final TextView btWatchAds;

  @NonNull
  public final ImageView ivClose;

  public DialogRewardedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btGetPremium,
      @NonNull TextView btWatchAds,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btGetPremium = btGetPremium;
    this.btWatchAds = btWatchAds;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so the root gets layout parameters built for it, but never lets the
    // inflater attach. Attaching inside inflate would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_rewarded, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view. The lookups go
    // btGetPremium, btWatchAds, ivClose.
    missingId: {
      id = R.id.btGetPremium;
      TextView btGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btGetPremium == null) {
        break missingId;
      }

      id = R.id.btWatchAds;
      TextView btWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btWatchAds == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DialogRewardedBinding((LinearLayout) rootView, btGetPremium, btWatchAds, ivClose);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
