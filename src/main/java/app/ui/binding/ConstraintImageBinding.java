package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root plus one ImageView, both stored as passed. getRoot returns the root.
 */
public final class ConstraintImageBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public final ImageView imageView;

	public ConstraintImageBinding(ConstraintLayout rootLayout, ImageView imageView) {
		this.rootLayout = rootLayout;
		this.imageView = imageView;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
