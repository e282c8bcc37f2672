/*
 * Binds layout fragment_onboarding_new. inflate builds the view tree and passes it to bind, which
 * must find the required image by ID before the constructor stores it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * A ConstraintLayout root plus one ImageView, both stored as passed. getRoot returns the root.
 */
public final class FragmentOnboardingNewBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public final ImageView imageView;

	public FragmentOnboardingNewBinding(ConstraintLayout rootLayout, ImageView imageView) {
		this.rootLayout = rootLayout;
		this.imageView = imageView;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}

	public static FragmentOnboardingNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is attached only through the addView below. Passing true for attachToParent
		// with a null parent throws NullPointerException.
		View root = inflater.inflate(R.layout.fragment_onboarding_new, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FragmentOnboardingNewBinding bind(View root) {
		// The ID is resolved under root. If it is missing, the exception carries the ID's resource
		// name, and a root that is not a ConstraintLayout fails the cast.
		int id = R.id.imageView;
		ImageView imageView = ViewBindings.findChildViewById(root, id);
		if (imageView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		return new FragmentOnboardingNewBinding((ConstraintLayout) root, imageView);
	}
}
