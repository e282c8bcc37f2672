package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with no referenced views. Only the root passed in is kept.
 */
public abstract class PlainDataBinding extends ViewDataBinding{

	/**
	 * @param _bindingComponent data-binding component dùng chung
	 * @param _root root view của layout
	 */
	public PlainDataBinding(Object _bindingComponent, View _root) {
		// Gọi super class constructor, localFieldCount = 0
		super(_bindingComponent, _root, 0);
	}
}
