/*
 * Declares the data-binding base for fragment_language, exposing three FrameLayouts named
 * adsContainer, backButton and saveContainer and the languageList RecyclerView. inflate and bind
 * go through the data-binding library, which supplies the concrete subclass generated for the
 * layout, and cast the result here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final FrameLayout saveContainer;

  /**
   * Subclasses pass views in this order; LanguageBinding takes them from slots 5, 2, 4 and 3.
   */
  public FragmentLanguageBinding(Object _bindingComponent, View _root,
      FrameLayout adsContainer, FrameLayout backButton, RecyclerView languageList,
      FrameLayout saveContainer) {
    // A local field count of 0: no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
    this.backButton = backButton;
    this.languageList = languageList;
    this.saveContainer = saveContainer;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Only a no-parent, no-attach form is offered, so the root's layout_ attributes have no parent
    // to resolve against and the caller must add the root to the view hierarchy.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater,
        R.layout.fragment_language, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_language layout.
    return (FragmentLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_language);
  }
}
