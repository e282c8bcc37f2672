/*
 * Declares the abstract data-binding base for fragment_home, exposing filterIcon and importButton,
 * the searchLayout RelativeLayout, the clSearch ConstraintLayout, a TabLayout and a ViewPager2.
 * inflate and bind route through the data-binding library, which builds the concrete binding for
 * fragment_home; this class only stores the views that the concrete class passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView importButton;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Parameter order differs from field order. Subclasses such as HomeBinding cast their views into
   * these positions, so the two orders must stay matched.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, ImageView importButton, RelativeLayout
          searchLayout,
      @NonNull ConstraintLayout clSearch,
      @NonNull ImageView filterIcon,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    // Registers no observable fields with the base.
    super(_bindingComponent, _root, 0);
    this.importButton = importButton;
    this.searchLayout = searchLayout;
    this.clSearch = clSearch;
    this.filterIcon = filterIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike FragmentLanguageBinding.inflate, this overload lets the caller choose the parent and
    // whether to attach.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_home layout for the cast to hold.
    return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
