/*
 * Abstract data-binding base for the item_category_onboarding layout, holding its single CardView.
 * inflate and bind both go through DataBindingUtil's default component and return the binding the
 * runtime registers for that layout id.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class CardBinding2 extends ViewDataBinding {

	public static final int bindingVersion = 0;

	public final CardView cardView;

	public CardBinding2(Object component, View root, CardView card) {
		super(component, root, 0);
		this.cardView = card;
	}

  @NonNull
  public static CardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when it is not null, supplies layout parameters; the inflated view is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<CardBinding2>inflateInternal(inflater, R.layout.item_category_onboarding, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBinding2 bind(@NonNull View view) {
    // Use this on a view already inflated from item_category_onboarding, because the layout id
    // selects the binding class that is built.
    return (CardBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_onboarding);
  }
}
