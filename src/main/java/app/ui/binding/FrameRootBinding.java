/*
 * Holds only a root FrameLayout and returns it from getRoot, exposing no child views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {
	public final FrameLayout rootFrame;

	public FrameRootBinding(FrameLayout rootFrame) {
		this.rootFrame = rootFrame;
	}

	@Override
	public View getRoot() {
		return rootFrame;
	}
}
