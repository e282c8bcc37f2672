/*
 * Maps the six row containers of layout fragment_setting to fields under a LinearLayout root.
 * inflate builds the tree and calls bind. bind resolves the rows in alphabetical order of their
 * IDs and builds a binding only when all six exist, so on that path the constructor, which just
 * stores its arguments, receives non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_setting, the settings tab: one row for each SettingClickListener mode (premium, language, rate, feedback, policy, check update).
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, so callers need no cast to use it as one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llRate;

  public FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llPremium,
      @NonNull LinearLayout llRate) {
    this.rootView = rootView;
    this.llCheckUpdate = llCheckUpdate;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llPremium = llPremium;
    this.llRate = llRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent. The
    // addView below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // After a break, id holds the row that was missing. With several missing, the first in check
    // order is reported, for example llCheckUpdate before llRate.
    int id;
    // A failed lookup jumps past the return to the single throw below.
    missingId: {
      id = R.id.llCheckUpdate;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new FragmentSettingBinding((LinearLayout) rootView, llCheckUpdate, llFeedback, llLanguage, llPolicy, llPremium, llRate);
    }
    // Converts the numeric ID into its package:type/entry name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
