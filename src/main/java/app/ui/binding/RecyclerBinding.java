/*
 * Holds a root ConstraintLayout and one RecyclerView passed in by the caller. getRoot returns the
 * root, and recyclerList is the only child view exposed.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public final RecyclerView recyclerList;

	public RecyclerBinding(ConstraintLayout rootLayout, RecyclerView recyclerList) {
		this.rootLayout = rootLayout;
		this.recyclerList = recyclerList;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
