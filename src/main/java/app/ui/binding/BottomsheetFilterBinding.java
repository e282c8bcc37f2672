/*
 * Holds typed references to every view of the filter bottom sheet. inflate builds the layout
 * together with its binding, and bind attaches to a view that already holds that layout. The
 * constructor stores each view under its layout name. The check boxes, the progress choices and
 * the radio buttons are stored a second time under the names the state observer uses. Both names
 * hold the very same view object, so state set through one name shows through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ardrawing.sketch.anime.paint.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for bottomsheet_filter, the home filter sheet: the three type tiles, the four progress choices, the time and difficulty radio buttons and Cancel/Apply.
 */
public abstract class BottomsheetFilterBinding extends ViewDataBinding {
  /**
   * The tile images; each tile's check box is the ivSelectBox field of the same suffix, and rlType
   * holds the tile's container.
   */
  @NonNull
  public final RoundedImageView ivAll;

  @NonNull
  public final RoundedImageView ivColor;

  @NonNull
  public final ImageView ivSelectBoxAll;

  @NonNull
  public final ImageView ivSelectBoxColor;

  @NonNull
  public final ImageView ivSelectBoxSketch;

  @NonNull
  public final RoundedImageView ivSketch;

  @NonNull
  public final RadioButton rbEasiest;

  @NonNull
  public final RadioButton rbHardest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbOldest;

  @NonNull
  public final ConstraintLayout rlTypeAll;

  @NonNull
  public final ConstraintLayout rlTypeColor;

  @NonNull
  public final ConstraintLayout rlTypeSketch;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgressAll;

  @NonNull
  public final TextView tvProgressDrawing;

  @NonNull
  public final TextView tvProgressFinished;

  @NonNull
  public final TextView tvProgressNotDrawn;

  /**
   * The same views under the names ObserveFilterStates uses: the type tiles' check boxes, the progress choices by
   * FilterProgressState ordinal (ALL, TODO, DRAWING, DONE) and the time/difficulty radio pairs.
   */
  @NonNull
  public final ImageView ivAllCheck, ivColorCheck, ivSketchCheck;

  @NonNull
  public final TextView tvState0, tvState1, tvState2, tvState3;

  @NonNull
  public final RadioButton rbTimeFirst, rbTimeSecond, rbDifficultyFirst, rbDifficultySecond;

  public BottomsheetFilterBinding(Object _bindingComponent, View _root,
      RoundedImageView ivAll,
      RoundedImageView ivColor,
      ImageView ivSelectBoxAll,
      ImageView ivSelectBoxColor,
      ImageView ivSelectBoxSketch,
      RoundedImageView ivSketch,
      RadioButton rbEasiest,
      RadioButton rbHardest,
      RadioButton rbNewest,
      RadioButton rbOldest,
      ConstraintLayout rlTypeAll,
      ConstraintLayout rlTypeColor,
      ConstraintLayout rlTypeSketch,
      TextView tvApply,
      TextView tvCancel,
      TextView tvProgressAll,
      TextView tvProgressDrawing,
      TextView tvProgressFinished,
      TextView tvProgressNotDrawn) {
    // A count of 0 observable fields means the binding tracks no data expressions, so callers set
    // checks, colors and listeners on the views themselves.
    super(_bindingComponent, _root, 0);
    this.ivAll = ivAll;
    this.ivColor = ivColor;
    this.ivSelectBoxAll = ivSelectBoxAll;
    this.ivSelectBoxColor = ivSelectBoxColor;
    this.ivSelectBoxSketch = ivSelectBoxSketch;
    this.ivSketch = ivSketch;
    this.rbEasiest = rbEasiest;
    this.rbHardest = rbHardest;
    this.rbNewest = rbNewest;
    this.rbOldest = rbOldest;
    this.rlTypeAll = rlTypeAll;
    this.rlTypeColor = rlTypeColor;
    this.rlTypeSketch = rlTypeSketch;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvProgressAll = tvProgressAll;
    this.tvProgressDrawing = tvProgressDrawing;
    this.tvProgressFinished = tvProgressFinished;
    this.tvProgressNotDrawn = tvProgressNotDrawn;
    // The aliases are assigned from the same constructor arguments as the originals, so ivAllCheck
    // and ivSelectBoxAll are one object; a listener or image set on either reaches the same view.
    this.ivAllCheck = ivSelectBoxAll;
    this.ivColorCheck = ivSelectBoxColor;
    this.ivSketchCheck = ivSelectBoxSketch;
    // The index follows the ordinal, not the order the views come in as parameters. For example,
    // index 1 maps to tvProgressNotDrawn and index 3 to tvProgressFinished. Reordering these four
    // lines would make an ordinal pick the wrong view.
    this.tvState0 = tvProgressAll;
    this.tvState1 = tvProgressNotDrawn;
    this.tvState2 = tvProgressDrawing;
    this.tvState3 = tvProgressFinished;
    // In the time pair, first is newest and second is oldest. In the difficulty pair below, first
    // is easiest and second is hardest.
    this.rbTimeFirst = rbNewest;
    this.rbTimeSecond = rbOldest;
    this.rbDifficultyFirst = rbEasiest;
    this.rbDifficultySecond = rbHardest;
  }

  @NonNull
  public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands the work to the data-binding library, which inflates bottomsheet_filter with the
    // default binding component and returns the binding for that layout. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<BottomsheetFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bottomsheet_filter. The cast narrows the library's
    // general ViewDataBinding result to this type.
    return (BottomsheetFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_filter);
  }
}
