package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

/**
 * Lớp binding trừu tượng cho layout có một FrameLayout.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {

    // FrameLayout trong layout
    public final FrameLayout frameContainer;

    // bindingComponent: thành phần data binding
    // root: view gốc của layout
    // frameContainer: FrameLayout trong layout
    public FrameLayoutBinding(Object bindingComponent,
                                 View root,
                                 FrameLayout frameContainer) {
        // Khởi tạo base ViewDataBinding
        // localFieldCount = 0 (không có trường quan sát nào)
        super(bindingComponent, root, 0);
        // Stored once as given; the constructor does not check for null.
        this.frameContainer = frameContainer;
    }

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, R.layout.item_category_ads, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameLayoutBinding bind(@NonNull View view) {
    return (FrameLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_ads);
  }
}
