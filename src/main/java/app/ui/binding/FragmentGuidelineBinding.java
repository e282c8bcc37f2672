/*
 * Holds the views of one guideline page: a title TextView and, for each of two steps, a
 * LinearLayout, an ImageView and a content TextView, under a LinearLayout root. The class has no
 * inflate or bind, so an instance comes only from the constructor with views already found, and
 * getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_guideline (built by GuidelineBindingInflater): one guideline page of two steps.
 */
public final class FragmentGuidelineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final LinearLayout llFirstStep;

  @NonNull
  public final LinearLayout llSecondStep;

  @NonNull
  public final TextView tvContentFirstStep;

  @NonNull
  public final TextView tvContentSecondStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Step views share types pairwise (ivFirstStep with ivSecondStep, llFirstStep with llSecondStep,
   * and the three TextViews), so swapping the first and second step compiles and quietly shows
   * content in the wrong place.
   */
  public FragmentGuidelineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFirstStep,
      @NonNull ImageView ivSecondStep,
      @NonNull LinearLayout llFirstStep,
      @NonNull LinearLayout llSecondStep,
      @NonNull TextView tvContentFirstStep,
      @NonNull TextView tvContentSecondStep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFirstStep = ivFirstStep;
    this.ivSecondStep = ivSecondStep;
    this.llFirstStep = llFirstStep;
    this.llSecondStep = llSecondStep;
    this.tvContentFirstStep = tvContentFirstStep;
    this.tvContentSecondStep = tvContentSecondStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
