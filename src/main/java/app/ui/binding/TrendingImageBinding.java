/*
 * Abstract data-binding base for the item_trending_images layout, holding a RecyclerView of images
 * and two text views passed in by position. Its only inflate helper always returns the view
 * unattached, leaving the caller to add it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;

public abstract class TrendingImageBinding extends ViewDataBinding {

	public final RecyclerView imageList;

	public final TextView titleText;

	public final TextView countText;

	public TrendingImageBinding(Object _bindingComponent, View _root, RecyclerView imageList,
			TextView titleText, TextView countText) {
		super(_bindingComponent, _root, 0);
		this.imageList = imageList;
		this.titleText = titleText;
		this.countText = countText;
	}

	public static TrendingImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is fixed to false, so parent only supplies layout parameters and may be
		// null.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_trending_images, parent, false,
				DataBindingUtil.getDefaultComponent());
	}
}
