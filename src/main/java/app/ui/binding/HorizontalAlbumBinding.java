/*
 * Data-binding base for item_horizontal_album, holding its single ImageView, tvThumbnail. bind
 * attaches an already inflated view using the default binding component and casts the result,
 * which assumes the view came from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_horizontal_album: one album thumbnail.
 */
public abstract class HorizontalAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvThumbnail;

  public HorizontalAlbumBinding(Object _bindingComponent, View _root,
      ImageView tvThumbnail) {
    // The 0 is the count of observable local fields, so nothing in this layout is tracked for
    // change notifications.
    super(_bindingComponent, _root, 0);
    this.tvThumbnail = tvThumbnail;
  }

  @NonNull
  public static HorizontalAlbumBinding bind(@NonNull View view) {
    return (HorizontalAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_horizontal_album);
  }
}
