package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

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
}
