/*
 * Abstract data-binding base for item_language, holding the flag and selection ImageViews, the
 * language TextView and the bindable isSelect value. Subclasses implement setIsSelect to store the
 * value and schedule a rebind, while getIsSelect only reads the stored field. inflate and bind
 * both go through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for item_language, one row of the language list: flag, name and the selection mark. The
 * variable isSelect drives the mark (see ItemLanguageBinding2).
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Null until a subclass setter stores a value. The shown subclass treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * Unlike the other bases here, the observable field count comes from the subclass;
   * ItemLanguageBinding2 passes 0.
   */
  public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, ImageView ivSelect, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.tvLanguage = tvLanguage;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return (ItemLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_language);
  }
}
