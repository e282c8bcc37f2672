/*
 * Holds typed references to every view of fragment_draw_sketch, including a CameraX PreviewView,
 * the RotateScaleZoomTranslateImageView ivImage, the slOpacity Slider, a ProgressBar and the
 * tvTimeRecord and ivStartNPauseRecord views. As with the other data-binding bases here, inflate
 * and bind obtain the concrete generated binding from the library and cast it to this abstract
 * type, whose constructor just stores the views it is given. Many field names match
 * FragmentDrawPaperBinding, but the frame is adsContainer and the list is rcvMoreImage here, so
 * code shared by both screens cannot reach those two through one name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ardrawing.sketch.anime.paint.R;
import com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView;
import com.google.android.material.slider.Slider;

/**
 * Binding for fragment_draw_sketch: the camera preview with the picture laid over it, its effect, opacity and record controls and the more-images strip.
 */
public abstract class FragmentDrawSketchBinding extends ViewDataBinding {
  /**
   * Where FragmentDrawPaperBinding calls its frame container, this binding names it adsContainer.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btGoToCategory;

  @NonNull
  public final ImageView ivAlwaysAwake;

  /**
   * Sits among the iv-prefixed fields in the constructor order, so its position, not its name,
   * fixes which argument it receives.
   */
  @NonNull
  public final ImageView highlightIcon;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCustom;

  /**
   * A TextView placed between ImageViews in the argument list; moving it shifts every later
   * argument of the same type.
   */
  @NonNull
  public final TextView highlightText;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RotateScaleZoomTranslateImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMoreImage;

  @NonNull
  public final ImageView ivStartNPauseRecord;

  @NonNull
  public final LinearLayout llBtnGallery;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final ConstraintLayout llCameraConfig;

  @NonNull
  public final ConstraintLayout llChooseImageGallery;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llCustomConfig;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ConstraintLayout llMoreImage;

  @NonNull
  public final LinearLayout llTrace;

  /**
   * A CameraX PreviewView, the view that displays a camera preview stream once a Preview use case
   * is connected to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Where FragmentDrawPaperBinding calls its image list rvImages, this binding names it
   * rcvMoreImage.
   */
  @NonNull
  public final RecyclerView rcvMoreImage;

  @NonNull
  public final Slider slOpacity;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCustom;

  /**
   * Declared as an ImageView despite its prefix, as in FragmentDrawPaperBinding.
   */
  @NonNull
  public final ImageView tvFlip;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMonochrome;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvTimeRecord;

  @NonNull
  public final TextView tvTransparent;

  /**
   * Parameters follow the field order exactly; several long runs share a type (the LinearLayouts
   * from llCustom to llMore, the TextViews near the end), so a misplaced argument compiles and
   * silently binds the wrong view.
   */
  public FragmentDrawSketchBinding(Object _bindingComponent, View _root,
      FrameLayout adsContainer,
      TextView btGoToCategory,
      ImageView ivAlwaysAwake,
      ImageView highlightIcon,
      ImageView ivCamera,
      ImageView ivCustom,
      TextView highlightText,
      ImageView ivFlash,
      ImageView ivHelp,
      RotateScaleZoomTranslateImageView ivImage,
      ImageView ivLock,
      ImageView ivMoreImage,
      ImageView ivStartNPauseRecord,
      LinearLayout llBtnGallery,
      LinearLayout llCamera,
      ConstraintLayout llCameraConfig,
      ConstraintLayout llChooseImageGallery,
      LinearLayout llCustom,
      LinearLayout llCustomConfig,
      LinearLayout llLock,
      LinearLayout llMore,
      ConstraintLayout llMoreImage,
      LinearLayout llTrace,
      PreviewView previewView,
      ProgressBar progressBar,
      RecyclerView rcvMoreImage,
      Slider slOpacity,
      TextView tvCamera,
      TextView tvCategoryTitle,
      TextView tvCustom,
      ImageView tvFlip,
      TextView tvLock,
      TextView tvMonochrome,
      TextView tvMore,
      TextView tvOpacity,
      TextView tvOriginal,
      TextView tvTimeRecord,
      TextView tvTransparent) {
    // A local field count of 0 means the base tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
    this.btGoToCategory = btGoToCategory;
    this.ivAlwaysAwake = ivAlwaysAwake;
    this.highlightIcon = highlightIcon;
    this.ivCamera = ivCamera;
    this.ivCustom = ivCustom;
    this.highlightText = highlightText;
    this.ivFlash = ivFlash;
    this.ivHelp = ivHelp;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivMoreImage = ivMoreImage;
    this.ivStartNPauseRecord = ivStartNPauseRecord;
    this.llBtnGallery = llBtnGallery;
    this.llCamera = llCamera;
    this.llCameraConfig = llCameraConfig;
    this.llChooseImageGallery = llChooseImageGallery;
    this.llCustom = llCustom;
    this.llCustomConfig = llCustomConfig;
    this.llLock = llLock;
    this.llMore = llMore;
    this.llMoreImage = llMoreImage;
    this.llTrace = llTrace;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.rcvMoreImage = rcvMoreImage;
    this.slOpacity = slOpacity;
    this.tvCamera = tvCamera;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCustom = tvCustom;
    this.tvFlip = tvFlip;
    this.tvLock = tvLock;
    this.tvMonochrome = tvMonochrome;
    this.tvMore = tvMore;
    this.tvOpacity = tvOpacity;
    this.tvOriginal = tvOriginal;
    this.tvTimeRecord = tvTimeRecord;
    this.tvTransparent = tvTransparent;
  }

  @NonNull
  public static FragmentDrawSketchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag and uses the default binding component.
    return ViewDataBinding.<FragmentDrawSketchBinding>inflateInternal(inflater, R.layout.fragment_draw_sketch, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawSketchBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_draw_sketch layout for the library to return a
    // binding of this type.
    return (FragmentDrawSketchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_draw_sketch);
  }
}
