/*
 * Holds a RelativeLayout root with a title text and an actions layout; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
	public final RelativeLayout rootRelative;

	public final AppCompatTextView titleText;

	public final LinearLayoutCompat actionsLayout;

	public ToolbarBinding(RelativeLayout rootRelative, AppCompatTextView titleText,
						   AppCompatImageView iconView, LinearLayoutCompat actionsLayout) {
		this.rootRelative = rootRelative;
		this.titleText = titleText;
		this.actionsLayout = actionsLayout;
	}

	@Override
	public View getRoot() {
		return rootRelative;
	}
}
