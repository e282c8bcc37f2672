/*
 * Holds only a root ConstraintLayout and returns it from getRoot; no child views are exposed.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public ConstraintRootBinding(ConstraintLayout rootLayout) {
		this.rootLayout = rootLayout;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
