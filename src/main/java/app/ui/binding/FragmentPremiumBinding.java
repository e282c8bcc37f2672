/*
 * Declares the data-binding base type for layout fragment_premium and exposes three views as
 * fields, which a concrete subclass supplies through the constructor. The static inflate and bind
 * methods go through data binding's default component and the layout ID to obtain that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class FragmentPremiumBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final RelativeLayout rootRelative;

  public final ImageView imageView;

  public final LinearLayout linearContainer;

  /**
   * Subclasses pass entries from their mapped bindings array. PremiumDialogBinding passes its
   * btnSubmit slot as rootRelative.
   */
  public FragmentPremiumBinding(Object _bindingComponent, View _root, RelativeLayout rootRelative,
      ImageView imageView, LinearLayout linearContainer) {
    // The 0 tells ViewDataBinding that this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.rootRelative = rootRelative;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument lets inflateInternal's result be returned as this type without a
    // cast.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View view) {
    // Binds an existing view against the fragment_premium layout ID and casts the result to this
    // type.
    return (FragmentPremiumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_premium);
  }
}
