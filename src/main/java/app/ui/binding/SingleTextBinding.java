package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Takes the single label view; TextItemBinding supplies it from mapping slot 0.
   */
  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public static final int DEFAULT_INDEX = 0;
}
