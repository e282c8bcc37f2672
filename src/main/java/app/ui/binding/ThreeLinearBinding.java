/*
 * Abstract data-binding base for the item_image_with_draw_option layout. Three linear containers,
 * an image, a divider view and the btPaint image are passed in by position, and ivImage is kept as
 * a second name for the image. inflate and bind go through DataBindingUtil's default component and
 * return the concrete binding registered for that layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ardrawing.sketch.anime.paint.R;

public abstract class ThreeLinearBinding extends ViewDataBinding {

  public static final int bindingVersion = 0;

  public final LinearLayout linearFirst;

  public final LinearLayout linearSecond;

  public final LinearLayout linearThird;

  public final ImageView imageView;

  public final View dividerView;

  /** imageView under its layout id, as DrawOptionAdapter names it. */
  public final ImageView ivImage;

  /** The paint-colour button over the image (id btPaint), shown for images that support paint colours. */
  public final ImageView btPaint;

  /**
   * imageView and btPaint are both ImageViews at different positions. A subclass that swaps them
   * still compiles, but it wires the paint button as the main image.
   */
  public ThreeLinearBinding(Object _bindingComponent, View _root, LinearLayout linearFirst,
      LinearLayout linearSecond, LinearLayout linearThird, ImageView imageView, View dividerView,
      ImageView btPaint) {
    super(_bindingComponent, _root, 0);
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.imageView = imageView;
    this.dividerView = dividerView;
    // ivImage and imageView are one object and both are final, so code may use either name.
    this.ivImage = imageView;
    this.btPaint = btPaint;
  }

  @NonNull
  public static ThreeLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ThreeLinearBinding>inflateInternal(inflater, R.layout.item_image_with_draw_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeLinearBinding bind(@NonNull View view) {
    return (ThreeLinearBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image_with_draw_option);
  }
}
