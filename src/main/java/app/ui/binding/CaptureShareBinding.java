/*
 * Abstract data-binding base for the item_image_with_success layout. It stores the nine views
 * handed to its constructor, plus three final alias fields that point at three of them. Its static
 * inflate and bind helpers go through DataBindingUtil's default component, and the runtime returns
 * the concrete binding registered for that layout id. CaptureShareImpl is such a subclass and
 * supplies the views from its own id map.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class CaptureShareBinding extends ViewDataBinding {

	public static final int bindingVersion2 = 0;

	public final LinearLayout linearRoot;

	public final ImageView imageCapture;

	public final ShapeableImageView imageFirst;

	public final ShapeableImageView imageSecond;

	public final ImageView iconFirst;

	public final ImageView iconSecond;

	public final ImageView iconThird;

	public final ImageView iconFourth;

	public final LinearLayout linearActions;

	/** The same views under their layout ids (ivImage, ivImageCapture, ll_empty_capture), as SuccessAdapter names them. */
	public final ShapeableImageView ivImage;

	public final ShapeableImageView ivImageCapture;

	public final LinearLayout llEmptyCapture;

	public CaptureShareBinding(Object _bindingComponent, View _root, LinearLayout linearRoot,
			ImageView imageCapture, ShapeableImageView imageFirst, ShapeableImageView imageSecond,
			ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
			LinearLayout linearActions) {
		// The 0 is the count of observable local fields; this layout tracks none.
		super(_bindingComponent, _root, 0);
		this.linearRoot = linearRoot;
		this.imageCapture = imageCapture;
		this.imageFirst = imageFirst;
		this.imageSecond = imageSecond;
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.iconFourth = iconFourth;
		this.linearActions = linearActions;
		// The aliases are only as right as the positional order the subclass passes.
		// CaptureShareImpl passes slot 3 (ivImage) as imageFirst, slot 2 (ivImageCapture) as
		// imageSecond and slot 4 (ll_empty_capture) as linearActions, so each alias matches its
		// id.
		this.ivImage = imageFirst;
		this.ivImageCapture = imageSecond;
		this.llEmptyCapture = linearActions;
	}

  @NonNull
  public static CaptureShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated into root and added to it only when attachToRoot is true. The binding
    // the runtime builds for that layout id is returned as this type.
    return ViewDataBinding.<CaptureShareBinding>inflateInternal(inflater, R.layout.item_image_with_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptureShareBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_image_with_success; the layout id tells the
    // runtime which binding class to build for it.
    return (CaptureShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_with_success);
  }
}
