/*
 * Abstract data-binding base for the item_grid_images layout, keeping no views beyond the root.
 * inflate and bind go through DataBindingUtil's default component, which returns the concrete
 * binding registered for that layout id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class PlainDataBinding extends ViewDataBinding{

	/**
	 * @param _bindingComponent data-binding component dùng chung
	 * @param _root root view của layout
	 */
	public PlainDataBinding(Object _bindingComponent, View _root) {
		// Gọi super class constructor, localFieldCount = 0
		super(_bindingComponent, _root, 0);
	}

  @NonNull
  public static PlainDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when it is not null, provides layout parameters; the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<PlainDataBinding>inflateInternal(inflater, R.layout.item_grid_images, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlainDataBinding bind(@NonNull View view) {
    return (PlainDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_grid_images);
  }
}
