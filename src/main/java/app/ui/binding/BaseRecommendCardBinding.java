/*
 * Data binding for the recommended-album row, holding its image and title views. bind attaches to
 * a view that is already inflated, through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for item_search_recommend_album: an album suggested in search, with its image and name.
 */
public abstract class BaseRecommendCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  public BaseRecommendCardBinding(Object _bindingComponent, View _root,
      ShapeableImageView image,
      TextView title) {
    // Passes a count of 0 observable local fields, so the base class tracks no observed data for
    // this row.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static BaseRecommendCardBinding bind(@NonNull View view) {
    // The cast assumes the binding created for item_search_recommend_album extends this class.
    return (BaseRecommendCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_recommend_album);
  }
}
