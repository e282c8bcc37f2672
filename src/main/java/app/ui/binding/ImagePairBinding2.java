package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

/**
 * Lớp binding trừu tượng (ViewDataBinding) cho layout có hai ImageView.
 */
public abstract class ImagePairBinding2 extends ViewDataBinding {
	/**
	 * Always 0; nothing in this class reads it.
	 */
	public static final int bindingVersion = 0;

	/**
	 * ImageView đầu tiên (imageFirst) trong layout.
	 */
	public final ImageView imageFirst;

	/**
	 * ImageView thứ hai (imageSecond) trong layout.
	 */
	public final ImageView imageSecond;

	/**
	 * Constructor của binding, lưu hai ImageView của layout.
	 */
	public ImagePairBinding2(Object dummy, View rootView, ImageView imgFirst, ImageView imgSecond) {
		// 0: không có trường quan sát nào (localFieldCount)
		super(dummy, rootView, 0);
		// imgFirst goes to imageFirst and imgSecond to imageSecond. Both are ImageViews, so only
		// argument order tells them apart.
		this.imageFirst = imgFirst;
		this.imageSecond = imgSecond;
	}

  @NonNull
  public static ImagePairBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ImagePairBinding2>inflateInternal(inflater, R.layout.item_image_favorite, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePairBinding2 bind(@NonNull View view) {
    return (ImagePairBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_favorite);
  }
}
