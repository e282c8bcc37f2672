package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass the list, then the title text, then the subtitle text, matching these fields
   * by position.
   */
  public RecyclerSummaryBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static final int DEFAULT_INDEX = 0;
}
