package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass the list first, then the header text, then the subtitle text, matching these
   * fields by position.
   */
  public RecyclerHeaderBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView headerText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
  }

  public static final int DEFAULT_INDEX = 0;
}
