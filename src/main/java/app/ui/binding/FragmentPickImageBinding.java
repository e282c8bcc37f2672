/*
 * Gives typed access to the views of layout fragment_pick_image, among them two lists, a loading
 * indicator and several text and image controls. inflate creates the view tree and delegates to
 * bind. bind resolves eleven child IDs one at a time and builds the binding only when all are
 * found, so no field of an instance it returns is null. The constructor copies its arguments and
 * does nothing else.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_pick_image: the photo grid, the folder panel and camera/browse.
 */
public final class FragmentPickImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * bind requests this ID as a LinearLayout, so the view with that ID is expected to be one. A
   * view of another type raises ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final FrameLayout folderPanel;

  /**
   * Held as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View layoutBackgroundFolder;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView rvBackgroundFolder;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Performs no checks. When called directly rather than through bind, the caller must supply
   * twelve views from the same tree.
   */
  public FragmentPickImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull LinearLayout constraintLayout2,
      @NonNull FrameLayout folderPanel,
      @NonNull View layoutBackgroundFolder,
      @NonNull ProgressBar loadingView,
      @NonNull RecyclerView recyclerPhoto,
      @NonNull RecyclerView rvBackgroundFolder,
      @NonNull ImageView toolbarBack,
      @NonNull TextView tvBrowser,
      @NonNull TextView tvCamera,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.constraintLayout2 = constraintLayout2;
    this.folderPanel = folderPanel;
    this.layoutBackgroundFolder = layoutBackgroundFolder;
    this.loadingView = loadingView;
    this.recyclerPhoto = recyclerPhoto;
    this.rvBackgroundFolder = rvBackgroundFolder;
    this.toolbarBack = toolbarBack;
    this.tvBrowser = tvBrowser;
    this.tvCamera = tvCamera;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params. Attachment happens
    // in the addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_pick_image, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the first ID that was not found. With
    // several missing, the earliest in this order, such as adsContainer before tvFolderName, is
    // reported.
    int id;
    // Any failed lookup leaves this labelled block early and falls through to the error path
    // below.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.folderPanel;
      FrameLayout folderPanel = ViewBindings.findChildViewById(rootView, id);
      if (folderPanel == null) {
        break missingId;
      }

      id = R.id.layoutBackgroundFolder;
      View layoutBackgroundFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundFolder == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerPhoto;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.rvBackgroundFolder;
      RecyclerView rvBackgroundFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundFolder == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tvBrowser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentPickImageBinding((ConstraintLayout) rootView, adsContainer, constraintLayout2, folderPanel, layoutBackgroundFolder, loadingView, recyclerPhoto, rvBackgroundFolder, toolbarBack, tvBrowser, tvCamera, tvFolderName);
    }
    // Converts the numeric ID into its package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
