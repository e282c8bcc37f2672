/*
 * Binds activity_onboarding by looking up six child views by id in a fixed order and holding them
 * with the root. inflate creates the layout without a parent. bind checks each id in turn and
 * throws, naming the first one that is absent. getRoot hands back the root for the caller to show.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ardrawing.sketch.anime.paint.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Binding for activity_onboarding: the page pager with its dots, the title, the Continue and Start
 * buttons and the native ad container.
 */
@SuppressWarnings("unused")
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btContinue;

  /**
   * Typed as FrameLayout while btContinue is a TextView. Changing either type in the layout means
   * changing this field and its lookup in bind together.
   */
  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btContinue,
      @NonNull FrameLayout btnStart, @NonNull SpringDotsIndicator springDotsIndicator,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btContinue = btContinue;
    this.btnStart = btnStart;
    this.springDotsIndicator = springDotsIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot is false with a null parent, so no container layout params are applied and the
    // returned root is not yet in any view tree.
    View root = inflater.inflate(R.layout.activity_onboarding, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup breaks out with id still set to that view's id, so the code
    // after it reports exactly which one is missing. Views are checked in this order, so when two
    // are absent the earlier one is named.
    missingId: {
      // These ids are camelCase (adsContainer), while activity_main uses ads_container, so each
      // binding must look up its own layout's names.
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btContinue;
      TextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btnStart;
      FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.springDotsIndicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, adsContainer, btContinue,
          btnStart, springDotsIndicator, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so a layout lacking, for example,
    // viewPager fails at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
