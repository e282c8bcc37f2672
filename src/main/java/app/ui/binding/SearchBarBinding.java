package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * rootLayout is only a field. getRoot comes from ViewDataBinding and returns the _root passed in.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final FrameLayout frameContainer;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText searchInput;

  public final ImageView searchIcon;

  public final LinearLayout resultsLayout;

  public final View emptyDivider;

  public final TextView emptyText;

  public SearchBarBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ConstraintLayout rootLayout, AppCompatEditText searchInput, ImageView searchIcon,
      LinearLayout resultsLayout, View emptyDivider, TextView emptyText) {
    // With 0 observable fields, this binding does not watch any of its views. Callers update them
    // directly.
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.resultsLayout = resultsLayout;
    this.emptyDivider = emptyDivider;
    this.emptyText = emptyText;
  }
}
