/*
 * Concrete binding for SingleTextBinding: one mapped slot supplies the label, and state is a dirty
 * flag set by invalidateAll and cleared by executeBindings under this binding's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public final class TextItemBinding extends SingleTextBinding {
  /**
   * -1 is nonzero, so hasPendingBindings stays true until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  @SuppressWarnings({
      "unchecked",
      "RedundantCast"
  })
  public TextItemBinding(View view, DataBindingComponent component) {
    // With one slot and no id table, slot 0 of the mapped array becomes label, cast to TextView.
    super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.label.setTag(null);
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
}
