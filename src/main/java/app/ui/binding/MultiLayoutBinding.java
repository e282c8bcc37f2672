/*
 * A single view binding class shared by several layouts. Three constructors store their views into
 * the same four fields and fix layoutVariant: the first takes it from the caller, and the others
 * use 3 and 4. setAliases then copies those four fields into the alias fields. getRoot casts by
 * variant, so the variant must match the real root type, while getContentLayout always returns
 * rootView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
  // Selects which layout this binding holds; decides the root type in getRoot()
  public final int layoutVariant;

  public final ViewGroup rootView;

  public final View contentView;

  public final View secondaryView;

  public final View extraView;

  /**
   * variant should be 0 for a LinearLayout root, 1 for a ConstraintLayout root or 2 for a CardView
   * root, because getRoot casts rootView by that number. Any value outside 0 to 3 makes getRoot
   * return extraView cast to NestedScrollView.
   */
  public MultiLayoutBinding(ViewGroup rootView, ImageView contentView, ImageView secondaryView,
      TextView extraView, int variant) {
    layoutVariant = variant;
    this.rootView = rootView;
    this.contentView = contentView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
    // setAliases must run after all four base fields are set, because the aliases copy their
    // current values once and are never refreshed.
    setAliases();
  }

  /**
   * In this layout the image is secondaryView and the two texts are extraView and contentView, so
   * firstView and ivCharacter end up holding a TextView.
   */
  public MultiLayoutBinding(ConstraintLayout rootView, ImageView secondaryView, TextView extraView,
      TextView contentView) {
    layoutVariant = 3;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
    this.contentView = contentView;
    setAliases();
  }

  /**
   * Here the NestedScrollView passed as extraView is what getRoot returns, while rootView, root
   * and containerGroup hold the LinearLayout.
   */
  public MultiLayoutBinding(NestedScrollView extraView, RecyclerView contentView, LinearLayout rootView,
      WebView secondaryView) {
    layoutVariant = 4;
    this.extraView = extraView;
    this.contentView = contentView;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    setAliases();
  }

  /**
   * The same views under the names each layout's callers use: VideoAdapter and HakiAdsGroupFragment
   * (firstView, secondView, thirdView, containerGroup, getContentLayout()), AnimeAlbumAdapter (root, ivCharacter,
   * ivPremium, tvCharacterName).
   */
  public View firstView, secondView, thirdView, ivCharacter, ivPremium, tvCharacterName;

  public ViewGroup root, containerGroup;

  private void setAliases() {
    // The assignment is chained: ivCharacter is set first, then firstView takes the same value.
    firstView = ivCharacter = contentView;
    secondView = ivPremium = secondaryView;
    thirdView = tvCharacterName = extraView;
    root = containerGroup = rootView;
  }

  /**
   * This returns rootView even for variant 4, where it differs from what getRoot returns.
   */
  public final ViewGroup getContentLayout() {
    return rootView;
  }

  /**
   * The cast throws ClassCastException unless rootView is a ConstraintLayout, as it is for
   * variants 1 and 3.
   */
  public final ConstraintLayout getConstraintRoot() {
    return (ConstraintLayout) rootView;
  }

  @Override
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return getConstraintRoot();
      // Variant 2 needs a CardView root; a mismatched variant throws ClassCastException here.
      case 2:
        return (CardView) rootView;
      case 3:
        return getConstraintRoot();
      default:
        // Variant 4: the scroll view is the root
        return (NestedScrollView) extraView;
    }
  }
}
