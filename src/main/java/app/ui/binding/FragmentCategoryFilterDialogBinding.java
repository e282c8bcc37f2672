/*
 * Wraps the inflated fragment_category_filter_dialog layout so callers reach the Apply text view
 * and the category RecyclerView as typed fields instead of repeated lookups. inflate builds the
 * view tree and hands it to bind, which finds both children by id and either returns a binding or
 * throws an exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_category_filter_dialog: the category choices and Apply.
 */
public final class FragmentCategoryFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btApply;

  @NonNull
  public final RecyclerView rcvCategoryFilter;

  public FragmentCategoryFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btApply,
      @NonNull RecyclerView rcvCategoryFilter) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.rcvCategoryFilter = rcvCategoryFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_category_filter_dialog, null, false));
  }

  @NonNull
  public static FragmentCategoryFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the message below names the first missing view; a layout lacking only rcvCategoryFilter
    // reports that id, not btApply.
    missingId: {
      id = R.id.btApply;
      TextView btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.rcvCategoryFilter;
      RecyclerView rcvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategoryFilter == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentCategoryFilterDialogBinding((LinearLayout) rootView, btApply, rcvCategoryFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
