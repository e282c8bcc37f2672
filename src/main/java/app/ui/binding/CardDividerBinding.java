package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDividerBinding extends ViewDataBinding{

	public final CardView cardView;

	public final View dividerView;

	/**
	 * @param component      Data-binding component
	 * @param root           View gốc
	 * @param cardView       CardView trong layout
	 * @param dividerView    View dùng làm divider
	 */
	public CardDividerBinding(Object component,
								 View root,
								 CardView cardView,
								 View dividerView) {
		// 0 observable fields. Both views are final, so they are set once here and never
		// reassigned.
		super(component, root, 0);
		this.cardView = cardView;
		this.dividerView = dividerView;
	}
}
