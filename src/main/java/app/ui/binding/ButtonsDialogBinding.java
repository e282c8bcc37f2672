/*
 * Holds the views of a dialog layout whose root is a ConstraintLayout, filled by one of two
 * constructors that take different widget types but store them into the same shared fields. The
 * shared fields are typed as View or TextView so that either constructor's widgets fit. getRoot
 * returns rootLayout whichever constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lớp ViewBinding dùng chung cho hai layout có ConstraintLayout gốc;
 * layoutVariant cho biết constructor nào đã tạo đối tượng (3 hoặc 1).
 */
public final class ButtonsDialogBinding implements ViewBinding {
	public final int layoutVariant;

	public final ConstraintLayout rootLayout;

	public final View buttonFirst;

	public final View panelView;

	public final TextView titleText;

	public final View divider;

	public final TextView subtitleText;

	/** The first constructor's views under the ids of dialog_in_app_update, as InAppUpdateDialog names them. */
	public View btnLater, btnSubmit, tvFeature, tvVersion;

	/**
	 * In this form titleText receives an AppCompatButton, stored as a TextView. btnLater,
	 * btnSubmit, tvFeature and tvVersion point at the same objects as buttonFirst, titleText,
	 * subtitleText and panelView.
	 */
	public ButtonsDialogBinding(ConstraintLayout rootLayout, AppCompatButton buttonFirst,
			AppCompatButton titleText, ImageView iconView, ImageView divider,
			AppCompatTextView labelView, AppCompatTextView subtitleText, AppCompatTextView panelView) {
		layoutVariant = 3;
		this.rootLayout = rootLayout;
		this.buttonFirst = buttonFirst;
		this.titleText = titleText;
		this.divider = divider;
		this.subtitleText = subtitleText;
		this.panelView = panelView;
		btnLater = buttonFirst;
		btnSubmit = titleText;
		tvFeature = subtitleText;
		tvVersion = panelView;
	}

	/**
	 * This constructor leaves btnLater, btnSubmit, tvFeature and tvVersion null, so code should
	 * read them only when layoutVariant is 3.
	 */
	public ButtonsDialogBinding(ConstraintLayout rootLayout, ImageView iconView, LinearLayout buttonFirst,
			LottieAnimationView panelView, TextView titleText, TextView divider,
			TextView extraLabel, TextView subtitleText) {
		layoutVariant = 1;
		this.rootLayout = rootLayout;
		this.buttonFirst = buttonFirst;
		this.panelView = panelView;
		this.titleText = titleText;
		this.divider = divider;
		this.subtitleText = subtitleText;
	}

	@Override
	public View getRoot() {
		return rootLayout;
	}
}
