/*
 * Data-binding base for item_0_home, holding a FrameLayout named adsContainer and a LinearLayout
 * named highlightLayout. bind attaches an already inflated view through the default binding
 * component and casts the result. There is no inflate method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_0_home, the survey invitation card at the top of home, with its ad container.
 */
public abstract class SurveyBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final LinearLayout highlightLayout;

  public SurveyBaseBinding(Object _bindingComponent, View _root,
      FrameLayout adsContainer,
      LinearLayout highlightLayout) {
    // Passes 0 observable local fields, so no field in the layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
    this.highlightLayout = highlightLayout;
  }

  @NonNull
  public static SurveyBaseBinding bind(@NonNull View view) {
    return (SurveyBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_0_home);
  }
}
