/*
 * Declares the data-binding base type for layout fragment_search, holding an input field, a clear
 * icon, an image, two containers and two lists. Subclasses pass the views in. inflate and bind
 * obtain the concrete subclass through data binding's default component, using the fragment_search
 * layout ID, and return it as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final FrameLayout frameContainer;

  /**
   * An AppCompatEditText rather than a plain EditText, so the view with this ID is expected to be
   * that class.
   */
  public final AppCompatEditText searchInput;

  public final ImageView imageView;

  public final AppCompatImageView clearIcon;

  public final LinearLayout linearContainer;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /**
   * firstList and secondList are both RecyclerViews, so only argument position separates them. The
   * base gets 0 observable fields, so callers update every view directly.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      AppCompatEditText searchInput, ImageView imageView, AppCompatImageView clearIcon,
      LinearLayout linearContainer, RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.searchInput = searchInput;
    this.imageView = imageView;
    this.clearIcon = clearIcon;
    this.linearContainer = linearContainer;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument lets the generic result be returned as FragmentSearchBinding
    // without a cast. The layout ID fixes which layout is inflated.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // The cast expects data binding to produce a FragmentSearchBinding when binding a view of
    // layout fragment_search.
    return (FragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}
