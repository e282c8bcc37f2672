package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {

	public static final int bindingVersion = 0;

	public final CardView cardView;

	/**
	 * Stores the card as given. The base gets 0 observable fields.
	 */
	public CardBinding2(Object component, View root, CardView card) {
		super(component, root, 0);
		this.cardView = card;
	}
}
