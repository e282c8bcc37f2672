/*
 * Holds typed references to every view of fragment_draw_paper, among them ivImage, a
 * RotateScaleZoomTranslateImageView, and the slOpacity Slider with tvOpacity beside it. Being an
 * abstract ViewDataBinding, it is never built directly: inflate and bind ask the data-binding
 * library for the concrete binding generated for the layout and cast it here. The constructor only
 * stores what that concrete class passes in, so its parameter list must stay in step with the
 * generated code.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView;
import com.google.android.material.slider.Slider;

/**
 * Binding for fragment_draw_paper: the picture to trace on the screen, with its effect, opacity and lock controls and the more-images strip.
 */
public abstract class FragmentDrawPaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView btGoToCategory;

  @NonNull
  public final ImageView ivAlwaysAwake;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivCustom;

  /**
   * Declared as a TextView despite its prefix, so image-specific calls are not available on it.
   */
  @NonNull
  public final TextView ivFinish;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHelp;

  /**
   * The one custom view type in this binding; any code that moves, scales or rotates the picture
   * goes through this field.
   */
  @NonNull
  public final RotateScaleZoomTranslateImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMoreImage;

  @NonNull
  public final LinearLayout llBtnGallery;

  @NonNull
  public final ConstraintLayout llChooseImageGallery;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llCustomConfig;

  @NonNull
  public final ConstraintLayout llMoreImage;

  @NonNull
  public final LinearLayout llTrace;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Slider slOpacity;

  @NonNull
  public final TextView tvCustom;

  /**
   * Declared as an ImageView despite its prefix, unlike the TextViews around it.
   */
  @NonNull
  public final ImageView tvFlip;

  @NonNull
  public final TextView tvMonochrome;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTransparent;

  /**
   * Views arrive in the same order as the fields; long runs share a type, such as the TextViews
   * from tvCustom to tvTransparent broken only by the ImageView tvFlip, so a swapped argument
   * still compiles and binds the wrong view.
   */
  public FragmentDrawPaperBinding(Object _bindingComponent, View _root,
      FrameLayout container,
      TextView btGoToCategory,
      ImageView ivAlwaysAwake,
      ImageView ibBack,
      ImageView ivCustom,
      TextView ivFinish,
      ImageView ivFlash,
      ImageView ivHelp,
      RotateScaleZoomTranslateImageView ivImage,
      ImageView ivLock,
      ImageView ivMoreImage,
      LinearLayout llBtnGallery,
      ConstraintLayout llChooseImageGallery,
      LinearLayout llColor,
      LinearLayout llCustom,
      LinearLayout llCustomConfig,
      ConstraintLayout llMoreImage,
      LinearLayout llTrace,
      RecyclerView rvImages,
      Slider slOpacity,
      TextView tvCustom,
      ImageView tvFlip,
      TextView tvMonochrome,
      TextView tvMore,
      TextView tvOpacity,
      TextView tvOriginal,
      TextView tvTransparent) {
    // A local field count of 0 tells the base class this binding tracks no observable fields, so
    // it registers no change listeners for them.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.btGoToCategory = btGoToCategory;
    this.ivAlwaysAwake = ivAlwaysAwake;
    this.ibBack = ibBack;
    this.ivCustom = ivCustom;
    this.ivFinish = ivFinish;
    this.ivFlash = ivFlash;
    this.ivHelp = ivHelp;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivMoreImage = ivMoreImage;
    this.llBtnGallery = llBtnGallery;
    this.llChooseImageGallery = llChooseImageGallery;
    this.llColor = llColor;
    this.llCustom = llCustom;
    this.llCustomConfig = llCustomConfig;
    this.llMoreImage = llMoreImage;
    this.llTrace = llTrace;
    this.rvImages = rvImages;
    this.slOpacity = slOpacity;
    this.tvCustom = tvCustom;
    this.tvFlip = tvFlip;
    this.tvMonochrome = tvMonochrome;
    this.tvMore = tvMore;
    this.tvOpacity = tvOpacity;
    this.tvOriginal = tvOriginal;
    this.tvTransparent = tvTransparent;
  }

  @NonNull
  public static FragmentDrawPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, using the default binding
    // component.
    return ViewDataBinding.<FragmentDrawPaperBinding>inflateInternal(inflater, R.layout.fragment_draw_paper, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawPaperBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_draw_paper layout for the returned binding to
    // be of this type.
    return (FragmentDrawPaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_draw_paper);
  }
}
