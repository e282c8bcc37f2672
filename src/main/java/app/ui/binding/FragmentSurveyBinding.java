/*
 * Declares the data-binding base type for layout fragment_survey. It has image views for the back
 * button, the two pick boxes and their pictures, and text views for three age options, two gender
 * options and a next button. A subclass supplies every view through the constructor. inflate and
 * bind obtain that subclass from data binding's default component using the fragment_survey layout
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_survey: age, gender and colour/sketch questions.
 */
public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivSelectBoxColor;

  @NonNull
  public final ImageView ivSelectBoxSketch;

  @NonNull
  public final ImageView ivSketch;

  @NonNull
  public final TextView ageButton0;

  @NonNull
  public final TextView ageButton1;

  @NonNull
  public final TextView ageButton2;

  @NonNull
  public final TextView nextButton;

  /**
   * In the constructor, genderButton1 comes before genderButton0, so arguments must be passed in
   * that order.
   */
  @NonNull
  public final TextView genderButton1;

  @NonNull
  public final TextView genderButton0;

  public FragmentSurveyBinding(Object _bindingComponent, View _root,
      ImageView backButton,
      ImageView ivColor,
      ImageView ivSelectBoxColor,
      ImageView ivSelectBoxSketch,
      ImageView ivSketch,
      TextView ageButton0,
      TextView ageButton1,
      TextView ageButton2,
      TextView nextButton,
      TextView genderButton1,
      TextView genderButton0) {
    // The 0 registers no observable fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.ivColor = ivColor;
    this.ivSelectBoxColor = ivSelectBoxColor;
    this.ivSelectBoxSketch = ivSelectBoxSketch;
    this.ivSketch = ivSketch;
    this.ageButton0 = ageButton0;
    this.ageButton1 = ageButton1;
    this.ageButton2 = ageButton2;
    this.nextButton = nextButton;
    this.genderButton1 = genderButton1;
    this.genderButton0 = genderButton0;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument returns the inflated binding as this type directly.
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View view) {
    // Binds an existing view against the fragment_survey layout ID and casts the data binding
    // result to this type.
    return (FragmentSurveyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_survey);
  }
}
