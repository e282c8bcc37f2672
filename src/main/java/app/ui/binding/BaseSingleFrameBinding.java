/*
 * Data binding for an ad row that exposes its single container frame. inflate builds item_ads
 * under an optional parent, and bind wraps a view that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_ads: one frame that holds an ad view.
 */
public abstract class BaseSingleFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public BaseSingleFrameBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static BaseSingleFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller attaches the
    // view itself. A null parent is allowed.
    return ViewDataBinding.<BaseSingleFrameBinding>inflateInternal(inflater, R.layout.item_ads, parent, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseSingleFrameBinding bind(@NonNull View view) {
    // Both entry points use the default component from DataBindingUtil, so a component set there
    // applies to these rows too.
    return (BaseSingleFrameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ads);
  }
}
