/*
 * Concrete binding for the capture-and-share item layout. The public constructor walks the
 * inflated tree once with mapBindings, filling a 14-slot array indexed through idToViewIndex, and
 * the private constructor hands selected slots to CaptureShareBinding. There are no variables and
 * no observable fields, so executeBindings only clears the dirty flag. invalidateAll sets the flag
 * to 1 and asks for a rebind, and hasPendingBindings reports whether the flag is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CaptureShareImpl extends CaptureShareBinding {

	public static final SparseIntArray idToViewIndex = new SparseIntArray();

	static {
		// Each id maps to its slot in the array that mapBindings fills, and the private
		// constructor reads views by these slot numbers, so a change to a number here needs the
		// same change there.
		idToViewIndex.put(R.id.cvImage, 1);
		idToViewIndex.put(R.id.ivImageCapture, 2);
		idToViewIndex.put(R.id.ivImage, 3);
		idToViewIndex.put(R.id.ll_empty_capture, 4);
		idToViewIndex.put(R.id.ivDownload, 5);
		idToViewIndex.put(R.id.tvCapture, 6);
		idToViewIndex.put(R.id.btnCapture, 7);
		idToViewIndex.put(R.id.tvShare, 8);
		idToViewIndex.put(R.id.ivTiktok, 9);
		idToViewIndex.put(R.id.ivInstagram, 10);
		idToViewIndex.put(R.id.ivFacebook, 11);
		idToViewIndex.put(R.id.ivWhatsapp, 12);
		idToViewIndex.put(R.id.ivMoreApp, 13);
	}

	/**
	 * The flag starts at -1 (all bits set), so the binding counts as pending from the start;
	 * executeBindings sets it back to 0.
	 */
	public long mDirtyFlags = -1L;

	public CaptureShareImpl(View root, DataBindingComponent bindingComponent) {
		// 14 view: root (0) và 13 view có id trong idToViewIndex
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
				idToViewIndex));
	}

	private CaptureShareImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 7 (btnCapture) becomes linearRoot, slot 11 becomes imageCapture, 3 (ivImage)
		// becomes imageFirst, 2 (ivImageCapture) becomes imageSecond, and 10, 13, 9 and 12 become
		// the four icons in that order. Slot 4 (ll_empty_capture) becomes linearActions. Each cast
		// throws ClassCastException if the view in that slot is of another type.
		super(bindingComponent, root,
				(LinearLayout) bindings[7], (ImageView) bindings[11],
				(ShapeableImageView) bindings[3], (ShapeableImageView) bindings[2],
				(ImageView) bindings[10],
				(ImageView) bindings[13],
				(ImageView) bindings[9],
				(ImageView) bindings[12],
				(LinearLayout) bindings[4]);

		((ConstraintLayout) bindings[0]).setTag(null);

		// The root's plain tag is cleared first, once mapBindings has used it. setRootTag then
		// records this binding on the root view.
		setRootTag(root);

		// This sets the dirty flag and schedules the first binding pass.
		invalidateAll(); // Khởi tạo binding
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// The flag is cleared inside the same lock the writers use. A concurrent invalidateAll
			// either runs before and is consumed here, or runs after and leaves the flag set
			// again.
			mDirtyFlags = 0L;
		}
		// Không có trường data động nên không có gì để bind
	}

	/**
	 * A caller that sets any variable therefore sees success, while the views stay unchanged.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Không có biến nào nhưng luôn trả về true
		return true;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Không có trường data động, luôn trả về false
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks a pass as pending, and 1 is the only bit used.
			mDirtyFlags = 1L;
		}
		// requestRebind schedules executeBindings to run later instead of calling it inline.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// The flag is read under the writers' lock so that a value set on another thread is
			// seen; both -1 and 1 count as pending.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
}
