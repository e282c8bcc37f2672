/*
 * Declares the data-binding base for fragment_explore, exposing an ad frame, two ImageViews named
 * highlightIcon and viewModeIcon, and a RecyclerView. inflate and bind go through the data-binding
 * library, which creates the concrete binding generated for the layout, and the result is cast to
 * this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_explore: the explore list with its view-mode switch.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView highlightIcon;

  @NonNull
  public final ImageView viewModeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * highlightIcon and viewModeIcon are both ImageViews, so only their argument position decides
   * which field each lands in.
   */
  public FragmentExploreBinding(Object _bindingComponent, View _root,
      FrameLayout adsContainer,
      ImageView highlightIcon,
      ImageView viewModeIcon,
      RecyclerView recyclerView) {
    // Zero local fields: no observable objects are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
    this.highlightIcon = highlightIcon;
    this.viewModeIcon = viewModeIcon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller decides the parent and whether the root is attached.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_explore layout.
    return (FragmentExploreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_explore);
  }
}
