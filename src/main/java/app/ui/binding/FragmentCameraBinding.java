/*
 * Collects the camera screen's root and its nineteen child views into one object with final
 * fields. These are an ad slot, a batch card, ten ImageView controls, six TextView labels and the
 * CameraX preview surface. inflate creates the layout against an optional parent and attaches it
 * afterwards. bind looks up each child by id in field order, builds the binding only when all are
 * present, and otherwise throws at the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_camera: the photo camera with its capture modes.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * A card wrapping the batch controls; only its CardView type is checked.
   */
  @NonNull
  public final CardView cardBatch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivListBatch;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvSingle;

  /**
   * The CameraX PreviewView that shows the camera feed; a use case's surface provider must come
   * from it for frames to appear.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Twenty positional parameters, ten of them ImageViews and six TextViews. Two same-typed
   * arguments passed in the wrong order still compile and silently point fields at the wrong
   * views, so the order here and in bind's new call must match.
   */
  public FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull CardView cardBatch,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivCount,
      @NonNull ImageView ivDocument,
      @NonNull ImageView ivFlash,
      @NonNull ImageView ivImage,
      @NonNull ImageView ivListBatch,
      @NonNull ImageView ivRight,
      @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivTake,
      @NonNull TextView tvBatch,
      @NonNull TextView tvCard,
      @NonNull TextView tvCount,
      @NonNull TextView tvDocument,
      @NonNull TextView tvImage,
      @NonNull TextView tvSingle,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.cardBatch = cardBatch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCount = ivCount;
    this.ivDocument = ivDocument;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivListBatch = ivListBatch;
    this.ivRight = ivRight;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTake = ivTake;
    this.tvBatch = tvBatch;
    this.tvCard = tvCard;
    this.tvCount = tvCount;
    this.tvDocument = tvDocument;
    this.tvImage = tvImage;
    this.tvSingle = tvSingle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent only to get fitting layout parameters. Attaching is done below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing view. With ivFlash
    // and tvCount both missing, the message names ivFlash, since it is checked earlier.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // findChildViewById is generic, so the CardView type here only fixes what the field is
      // declared as. A view of another type under this id throws ClassCastException rather than
      // the missing-view error.
      id = R.id.cardBatch;
      CardView cardBatch = ViewBindings.findChildViewById(rootView, id);
      if (cardBatch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivListBatch;
      ImageView ivListBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivListBatch == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      // Checked last. If only the preview is missing, every other lookup succeeds and the message
      // still reports viewFinder.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The argument list follows the
      // constructor's order, and a swap between same-typed views would not be caught here.
      return new FragmentCameraBinding((ConstraintLayout) rootView, adsContainer, cardBatch, ivBack, ivClose, ivCount, ivDocument, ivFlash, ivImage, ivListBatch, ivRight, ivSwitchCamera, ivTake, tvBatch, tvCard, tvCount, tvDocument, tvImage, tvSingle, viewFinder);
    }
    // Turns the id left by the break into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
