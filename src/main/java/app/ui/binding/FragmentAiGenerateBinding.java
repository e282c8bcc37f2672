/*
 * Abstract data-binding base for the fragment_ai_generate screen. It stores the frame, the inner
 * constraint layout, the text input, the search icon, the results container, the empty-state
 * divider and text, and the btSketch image, all handed in by position. llTips is kept as a second
 * name for the results container. inflate and bind resolve the concrete class through
 * DataBindingUtil's default component, using the layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

/**
 * constraintLayout is only a field. getRoot comes from ViewDataBinding and returns the _root passed in.
 */
public abstract class FragmentAiGenerateBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final FrameLayout frameContainer;

  public final ConstraintLayout constraintLayout;

  public final AppCompatEditText edtContent;

  public final ImageView searchIcon;

  public final LinearLayout resultsLayout;

  public final View emptyDivider;

  public final TextView emptyText;

  /** The Generate button's face (ivDraw), as AiGenerateFragment names it. */
  public final ImageView btSketch;

  /** resultsLayout under its layout id (ll_tips), as AiGenerateFragment names it. */
  public final LinearLayout llTips;

  /**
   * Several parameters share a type. Swapping searchIcon and btSketch in a subclass still
   * compiles, but it wires the wrong image to each field.
   */
  public FragmentAiGenerateBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ConstraintLayout constraintLayout, AppCompatEditText edtContent, ImageView searchIcon,
      LinearLayout resultsLayout, View emptyDivider, TextView emptyText, ImageView btSketch) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.constraintLayout = constraintLayout;
    this.edtContent = edtContent;
    this.searchIcon = searchIcon;
    this.resultsLayout = resultsLayout;
    this.emptyDivider = emptyDivider;
    this.emptyText = emptyText;
    this.btSketch = btSketch;
    // llTips and resultsLayout are the same object, and both are final, so they can never point at
    // different views.
    this.llTips = resultsLayout;
  }

  @NonNull
  public static FragmentAiGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when it is not null, supplies layout parameters even if attachToRoot is false; only
    // true adds the view to it.
    return ViewDataBinding.<FragmentAiGenerateBinding>inflateInternal(inflater, R.layout.fragment_ai_generate, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiGenerateBinding bind(@NonNull View view) {
    // The view must come from fragment_ai_generate, since that layout id decides which binding
    // class is built.
    return (FragmentAiGenerateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ai_generate);
  }
}
