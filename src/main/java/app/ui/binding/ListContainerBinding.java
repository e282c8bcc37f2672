package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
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
  public ListContainerBinding(Object _bindingComponent, View _root,
      FrameLayout adsContainer, FrameLayout backButton, RecyclerView languageList,
      FrameLayout saveContainer) {
    super(_bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
    this.backButton = backButton;
    this.languageList = languageList;
    this.saveContainer = saveContainer;
  }

  public static final int DEFAULT_INDEX = 0;
}
