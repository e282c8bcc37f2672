/*
 * Data binding for the layout whose ids idToIndex lists: the constructor maps 21 view slots,
 * passes 19 of them to BottomsheetFilterBinding and clears the tag of slot 0. Binding state
 * reduces to one dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under this binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unused")
public final class SampleFilterBinding extends BottomsheetFilterBinding {
  /**
   * -1 is nonzero, so the binding reports pending work until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  public SampleFilterBinding(View view, DataBindingComponent component) {
    // 21 slots: idToIndex fills 1 to 20 and slot 0 is read as a LinearLayout, so adding an id
    // means raising this count.
    this(view, component, ViewDataBinding.mapBindings(component, view, 21, null, idToIndex));
  }

  @SuppressWarnings({
      "unchecked",
      "RedundantCast"
  })
  private SampleFilterBinding(View view, DataBindingComponent component, Object[] bindings) {
    // Arguments run in alphabetical order of their ids, not slot order: slot 3 (ivAll) first and
    // slot 12 (tvProgressNotDrawn) last. Each cast must match the view's type in the layout, or
    // construction throws ClassCastException.
    super(component, view, (RoundedImageView) bindings[3],
        (RoundedImageView) bindings[6], (ImageView) bindings[4],
        (ImageView) bindings[7], (ImageView) bindings[10],
        (RoundedImageView) bindings[9], (RadioButton) bindings[17],
        (RadioButton) bindings[18], (RadioButton) bindings[15],
        (RadioButton) bindings[16], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8],
        (TextView) bindings[20], (TextView) bindings[19],
        (TextView) bindings[11], (TextView) bindings[13],
        (TextView) bindings[14], (TextView) bindings[12]);
    ((LinearLayout) bindings[0]).setTag(null);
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

  /**
   * Keys are view ids and values are slot indices in the array mapBindings returns; each index
   * must be below the 21 passed to mapBindings.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();
  static {
    idToIndex.put(R.id.llSampleType, 1);
    idToIndex.put(R.id.rlTypeAll, 2);
    idToIndex.put(R.id.ivAll, 3);
    idToIndex.put(R.id.ivSelectBoxAll, 4);
    idToIndex.put(R.id.rlTypeColor, 5);
    idToIndex.put(R.id.ivColor, 6);
    idToIndex.put(R.id.ivSelectBoxColor, 7);
    idToIndex.put(R.id.rlTypeSketch, 8);
    idToIndex.put(R.id.ivSketch, 9);
    idToIndex.put(R.id.ivSelectBoxSketch, 10);
    idToIndex.put(R.id.tvProgressAll, 11);
    idToIndex.put(R.id.tvProgressNotDrawn, 12);
    idToIndex.put(R.id.tvProgressDrawing, 13);
    idToIndex.put(R.id.tvProgressFinished, 14);
    idToIndex.put(R.id.rbNewest, 15);
    idToIndex.put(R.id.rbOldest, 16);
    idToIndex.put(R.id.rbEasiest, 17);
    idToIndex.put(R.id.rbHardest, 18);
    idToIndex.put(R.id.tvCancel, 19);
    idToIndex.put(R.id.tvApply, 20);
  }
}
