package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  public final CardView card;

  public CardBinding(Object _bindingComponent, View _root,
      CardView card, ImageView ivOriginal, ImageView ivSketch) {
    // The trailing 0 tells the data binding base that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.card = card;
  }

}
