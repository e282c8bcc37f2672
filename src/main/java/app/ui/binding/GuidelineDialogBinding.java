/*
 * View binding for the dialog_guideline layout. inflate creates the tree, looks up each required
 * child by id in a fixed order, and builds the binding only when all eight lookups succeed. A
 * labeled block lets any failed lookup jump straight to a single error path, where id still holds
 * the last id tried so the exception can name it. The constructor keeps the views in fields typed
 * more loosely than the widgets, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class GuidelineDialogBinding implements ViewBinding {
	// Always 0 for this layout; getRoot() always returns rootLayout
	public final int layoutVariant;

	public final ConstraintLayout rootLayout;

	public final ViewGroup videoCard;

	public final ImageView dotOne;

	public final ImageView dotTwo;

	public final ImageView closeButton;

	public final View playerView;

	public final TextView textView;

	public final View viewPager;

	public GuidelineDialogBinding(ConstraintLayout rootLayout, CardView videoCard,
								  ShapeableImageView dotOne, ShapeableImageView dotTwo,
								  ImageView closeButton, PlayerView playerView,
								  TextView textView, ViewPager2 viewPager) {
		layoutVariant = 0;
		this.rootLayout = rootLayout;
		this.videoCard = videoCard;
		this.dotOne = dotOne;
		this.dotTwo = dotTwo;
		this.closeButton = closeButton;
		this.playerView = playerView;
		this.textView = textView;
		this.viewPager = viewPager;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}

	public static GuidelineDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated unattached, so root is always the inflated layout rather than the
		// parent. It is added afterwards, before the lookups, so a missing-id exception leaves it
		// already in parent. parent must not be null when attachToParent is true, or addView
		// throws a NullPointerException.
		View root = inflater.inflate(R.layout.dialog_guideline, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// id is updated before each lookup so the error path reports the id that failed. For
		// example, if dotTwo is absent, id equals R.id.dotTwo when the break happens.
		int id;
		missingId:
		{
			id = R.id.cvVideoView;
			CardView videoCard = ViewBindings.findChildViewById(root, id);
			if (videoCard == null) {
				break missingId;
			}

			id = R.id.dotOne;
			ShapeableImageView dotOne = ViewBindings.findChildViewById(root, id);
			if (dotOne == null) {
				break missingId;
			}

			id = R.id.dotTwo;
			ShapeableImageView dotTwo = ViewBindings.findChildViewById(root, id);
			if (dotTwo == null) {
				break missingId;
			}

			id = R.id.ivClose;
			ImageView closeButton = ViewBindings.findChildViewById(root, id);
			if (closeButton == null) {
				break missingId;
			}

			// llDot must be present for the binding to be built, but it is not kept in any field.
			id = R.id.llDot;
			LinearLayout llDot = ViewBindings.findChildViewById(root, id);
			if (llDot == null) {
				break missingId;
			}

			id = R.id.playerView;
			PlayerView playerView = ViewBindings.findChildViewById(root, id);
			if (playerView == null) {
				break missingId;
			}

			id = R.id.tvUnderstand;
			TextView textView = ViewBindings.findChildViewById(root, id);
			if (textView == null) {
				break missingId;
			}

			id = R.id.vpContent;
			ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
			if (viewPager == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout, so the layout's top element must be one or
			// this throws ClassCastException.
			return new GuidelineDialogBinding((ConstraintLayout) root, videoCard, dotOne, dotTwo,
					closeButton, playerView, textView, viewPager);
		}
		// This line is reached only through a break. getResourceName turns the id into its
		// package:type/name form for the message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
