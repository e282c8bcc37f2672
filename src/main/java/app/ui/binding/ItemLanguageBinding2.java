package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for the language row. isSelect (variable id 1 in DataBindingVariables) picks the
 * selected or unselected box for ivSelect.
 */
@SuppressWarnings("unused")
public final class ItemLanguageBinding2 extends ItemLanguageBinding {
  /**
   * Bit 0 marks isSelect as changed, bit 1 a full rebind. Starts at -1 so everything is pending.
   */
  public long dirtyFlags = -1L;

  public ItemLanguageBinding2(View view, DataBindingComponent component) {
    // Four slots cover index 0 plus the highest mapped index, 3.
    this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, idToIndex));
  }

  private ItemLanguageBinding2(View view, DataBindingComponent component, Object[] bindings) {
    super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[3],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void setIsSelect(@Nullable Boolean isSelect) {
    this.mIsSelect = isSelect;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only isSelect (id 1) is known; any other id is refused.
    if (1 == variableId) {
      setIsSelect((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
        flags = dirtyFlags;
        dirtyFlags = 0L;
    }
    if ((flags & 0x3L) != 0) {
      // A null isSelect counts as not selected.
      boolean selected = Boolean.TRUE.equals(mIsSelect);
      ivSelect.setImageResource(selected ? R.drawable.ic_select_box_selected
          : R.drawable.ic_select_box_unselected);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
    return false;
  }

  public static final SparseIntArray idToIndex = new SparseIntArray();
  static {
    idToIndex.put(R.id.ivFlag, 1);
    idToIndex.put(R.id.tvLanguage, 2);
    idToIndex.put(R.id.ivSelect, 3);
  }
}
