/*
 * Declares the data-binding base for fragment_draw_option, with its frame container, two image
 * views and a RecyclerView as final fields. inflate and bind never construct this class
 * themselves: they pass the layout id to the data-binding library, which returns the concrete
 * binding generated for that layout, and the result is cast to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class FragmentDrawOptionBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final FrameLayout frameContainer;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final RecyclerView recyclerList;

  /**
   * imageFirst and imageSecond share a type, so only argument order separates them. The base gets
   * 0 observable fields.
   */
  public FragmentDrawOptionBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ImageView imageFirst, ImageView imageSecond, RecyclerView recyclerList) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static FragmentDrawOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag straight through and uses the process-wide
    // default binding component.
    return ViewDataBinding.<FragmentDrawOptionBinding>inflateInternal(inflater, R.layout.fragment_draw_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawOptionBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_draw_option layout for the library to hand
    // back a binding of this type.
    return (FragmentDrawOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_draw_option);
  }
}
