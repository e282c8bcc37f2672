/*
 * Tracks binding state for the home layout with one dirty flag, since the layout declares no
 * variables or observable fields. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each access to
 * the flag takes this binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ardrawing.sketch.anime.paint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the home layout. Views come from the mapBindings slots listed in idToIndex and are
 * passed to FragmentHomeBinding in its constructor order.
 */
@SuppressWarnings("unused")
public final class HomeBinding extends FragmentHomeBinding {
  /**
   * Starts at -1, which is nonzero, so the binding counts as pending even before the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  public HomeBinding(View view, DataBindingComponent component) {
    // 9 slots: idToIndex fills 1 to 8, and slot 0 is read as the ConstraintLayout.
    this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, idToIndex));
  }

  @SuppressWarnings({
      "unchecked",
      "RedundantCast"
  })
  private HomeBinding(View view, DataBindingComponent component, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(component, view, (ImageView) bindings[8],
        (RelativeLayout) bindings[2], (ConstraintLayout) bindings[0],
        (ImageView) bindings[5], (TabLayout) bindings[6],
        (ViewPager2) bindings[7]);
    this.clSearch.setTag(null);
    // setRootTag stores this binding on the root view; invalidateAll comes last so the first
    // rebind is requested only after every field is set.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    return false;
  }

  public static final SparseIntArray idToIndex = new SparseIntArray();
  static {
    idToIndex.put(R.id.llTopAppbar, 1);
    idToIndex.put(R.id.clSearch, 2);
    idToIndex.put(R.id.ivSearch, 3);
    idToIndex.put(R.id.tvHint, 4);
    idToIndex.put(R.id.ivFilter, 5);
    idToIndex.put(R.id.tabLayout, 6);
    idToIndex.put(R.id.viewPager, 7);
    idToIndex.put(R.id.btn_import_image, 8);
  }
}
