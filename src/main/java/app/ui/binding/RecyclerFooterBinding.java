package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView footerText;

  /**
   * Subclasses pass the items list, then the summary text, then the footer text, matching these
   * fields by position.
   */
  public RecyclerFooterBinding(Object _bindingComponent, View _root,
      RecyclerView items, TextView summaryText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.items = items;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }

  public static final int DEFAULT_INDEX = 0;
}
