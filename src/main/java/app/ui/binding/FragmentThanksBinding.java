package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * One class for four layouts, in the style of MultiLayoutBinding. layoutVariant says which:
 * 0 fragment_thanks (root only), 2 item_album_image (image and more button), 3 item_pick_image
 * (image and count), 5 fragment_haki_ads_activate (settings list and mediation web view).
 */
public final class FragmentThanksBinding implements ViewBinding {
  public final int layoutVariant;

  public final ViewGroup rootView;

  /** Variants 2 and 3: the picture. */
  public final View imageView;

  /** Variant 2: the more button; variant 3: the count text. */
  public final View moreView;

  /** Variant 5: the settings list. */
  public final View settingContainer;

  /** Variant 5: the mediation web view. */
  public final View tvMediation;

  public FragmentThanksBinding(ConstraintLayout rootView, View imageView, View moreView,
      int variant) {
    layoutVariant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.moreView = moreView;
    this.settingContainer = null;
    this.tvMediation = null;
  }

  public FragmentThanksBinding(NestedScrollView rootView, View settingContainer, View tvMediation,
      int variant) {
    layoutVariant = variant;
    this.rootView = rootView;
    this.imageView = null;
    this.moreView = null;
    this.settingContainer = settingContainer;
    this.tvMediation = tvMediation;
  }

  public final ViewGroup getRootLayout() {
    return rootView;
  }

  /** The picture of variants 2 and 3. */
  public final View getImage() {
    return imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentThanksBinding((ConstraintLayout) root, null, null, 0);
  }
}
