/*
 * Data binding for the layout whose ids idToIndex lists: the constructor maps 6 view slots and
 * passes slots 5, 2, 4 and 3 to FragmentLanguageBinding. State is a single dirty flag, set by
 * invalidateAll and cleared by executeBindings under this binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;

@SuppressWarnings("unused")
public final class LanguageBinding extends FragmentLanguageBinding {
  /**
   * -1 is nonzero, so hasPendingBindings is true until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  public LanguageBinding(View view, DataBindingComponent component) {
    this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, idToIndex));
  }

  @SuppressWarnings({
      "unchecked",
      "RedundantCast"
  })
  private LanguageBinding(View view, DataBindingComponent component, Object[] bindings) {
    // Casts must match the layout: iv_back and tv_save are read as FrameLayout, rv_language as
    // RecyclerView, and ads_container as FrameLayout.
    super(component, view, (FrameLayout) bindings[5],
        (FrameLayout) bindings[2], (RecyclerView) bindings[4],
        (FrameLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // invalidateAll runs after the root tag is set, so the first requested rebind sees a complete
    // binding.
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
    idToIndex.put(R.id.ll_header, 1);
    idToIndex.put(R.id.iv_back, 2);
    idToIndex.put(R.id.tv_save, 3);
    idToIndex.put(R.id.rv_language, 4);
    idToIndex.put(R.id.ads_container, 5);
  }
}
