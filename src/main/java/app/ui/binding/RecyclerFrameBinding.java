package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFrameBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final FrameLayout frameContainer;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final RecyclerView recyclerList;

  /**
   * imageFirst and imageSecond share a type, so only argument order separates them. The base gets
   * 0 observable fields.
   */
  public RecyclerFrameBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ImageView imageFirst, ImageView imageSecond, RecyclerView recyclerList) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerList = recyclerList;
  }
}
