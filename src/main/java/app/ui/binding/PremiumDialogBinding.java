package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

public final class PremiumDialogBinding extends FragmentPremiumBinding {

	/**
	 * Maps view ids to slots in the mapBindings array. Slot 0 is the root, so ids take slots 1 to
	 * 8.
	 */
	public static final SparseIntArray idToViewIndex = new SparseIntArray();

	static {
		idToViewIndex.put(R.id.img_iap, 1);
		idToViewIndex.put(R.id.lottie_animation, 2);
		idToViewIndex.put(R.id.llPremium, 3);
		idToViewIndex.put(R.id.btnSubmit, 4);
		idToViewIndex.put(R.id.llContent, 5);
		idToViewIndex.put(R.id.tvAppName, 6);
		idToViewIndex.put(R.id.tvDescription, 7);
		idToViewIndex.put(R.id.ivClose, 8);
	}

	/**
	 * -1 sets every bit, so all bindings count as dirty until executeBindings clears them.
	 */
	public long mDirtyFlags = -1L;

	public PremiumDialogBinding(View root, DataBindingComponent bindingComponent) {
		// 9 view: root (0) và 8 view có id trong idToViewIndex
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
				idToViewIndex));
	}

	/**
	 * Slots 4 (btnSubmit), 8 (ivClose) and 3 (llPremium) feed the base fields. Slot 0 must be a
	 * NestedScrollView, or the cast throws. Its tag is cleared before setRootTag.
	 */
	private PremiumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RelativeLayout) bindings[4], (ImageView) bindings[8],
				(LinearLayout) bindings[3]);

		((NestedScrollView) bindings[0]).setTag(null);

		// Đăng ký root tag
		setRootTag(root);

		// Sets flags to 1 and requests a rebind, which ends in executeBindings resetting them to
		// 0.
		invalidateAll(); // khởi tạo binding
	}


	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Không có giá trị động để bind
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Không có biến động nên luôn trả về true
		return true;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Không có trường dữ liệu động, luôn trả về false
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L; // Đánh dấu cần bind lại
		}
		requestRebind();
	}

	/**
	 * True from construction until the first executeBindings, and again after each invalidateAll.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) { // Có binding cần xử lý
				return true;
			}
		}
		return false;
	}
}
