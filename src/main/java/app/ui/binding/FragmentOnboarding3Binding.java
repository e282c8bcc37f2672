/*
 * Wraps layout fragment_onboarding_3 so its one required list can be reached as a field. inflate
 * creates the view tree and passes it to bind, and bind throws before any binding exists if the
 * list is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_onboarding_3, the category choice page: a LinearLayout root and the
 * category list.
 */
public final class FragmentOnboarding3Binding implements ViewBinding {
	public final LinearLayout rootLayout;

	public final RecyclerView rcvCategory;

	public FragmentOnboarding3Binding(LinearLayout rootLayout, RecyclerView rcvCategory) {
		this.rootLayout = rootLayout;
		this.rcvCategory = rcvCategory;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}

	/**
	 * Inflates against parent without attaching, so the parent only shapes layout params. If
	 * attachToParent is true, parent must not be null.
	 */
	public static FragmentOnboarding3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Throws NullPointerException with the ID's resource name if rcvCategory is absent. The cast
	 * throws ClassCastException if root is not a LinearLayout.
	 */
	public static FragmentOnboarding3Binding bind(View root) {
		int id = R.id.rcvCategory;
		RecyclerView rcvCategory = ViewBindings.findChildViewById(root, id);
		if (rcvCategory == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		return new FragmentOnboarding3Binding((LinearLayout) root, rcvCategory);
	}
}
