/*
 * Data-binding base for the item_recommendation layout, exposing its one TextView, text. bind
 * attaches an already inflated view through the default binding component and casts the result to
 * this type. No inflate method is declared here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_recommendation: one search suggestion.
 */
public abstract class HeaderTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  public HeaderTextBaseBinding(Object _bindingComponent, View _root,
      TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  @NonNull
  public static HeaderTextBaseBinding bind(@NonNull View view) {
    return (HeaderTextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommendation);
  }
}
