package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

/**
 * Lớp binding trừu tượng cho layout không có view nào được tham chiếu.
 */
public abstract class EmptyDataBinding extends ViewDataBinding {
	/**
	 * Always 0. The class has no view fields, so views are reached only through the root.
	 */
	public static final int bindingVersion = 0;

	/**
	 * Gọi super để khởi tạo ViewDataBinding với root view được truyền vào.
	 *
	 * @param component  thành phần data binding
	 * @param root       view gốc layout được bind
	 */
	public EmptyDataBinding(Object component, View root) {
		// 0: không có trường quan sát nào (localFieldCount)
		super(component, root, 0);
	}

  @NonNull
  public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmptyDataBinding>inflateInternal(inflater, R.layout.item_trending_image_horizontal, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyDataBinding bind(@NonNull View view) {
    return (EmptyDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trending_image_horizontal);
  }
}
