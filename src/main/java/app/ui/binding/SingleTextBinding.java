/*
 * Abstract data binding for the item_title_album layout, holding one TextView; inflate and bind go
 * through ViewDataBinding with the default component from DataBindingUtil, and TextItemBinding
 * extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView label) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, R.layout.item_title_album, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View view) {
    // The view should be the root of item_title_album, the layout id bind is asked to match.
    return (SingleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_album);
  }
}
