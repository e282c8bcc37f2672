/*
 * Holds typed references to the views of layout fragment_my_album, so callers reach them as fields
 * instead of repeating ID lookups. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree that already exists. Both paths end in the
 * constructor, which only stores what it is given. bind checks the eleven child IDs in a fixed
 * order and refuses to build a binding if any of them is absent, so every field of a binding it
 * returns is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_my_album: uploaded photos, the Photos/Videos switch and the album grid.
 */
public final class FragmentMyAlbumBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the passed root to
   * ConstraintLayout, so on that path it is always this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btUploadPhoto;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final LinearLayout llUploadPhotoEmpty;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final RecyclerView rcvUploadedPhoto;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvUploadDescription;

  @NonNull
  public final TextView tvVideos;

  /**
   * Stores each view as given, with no checks of its own. bind is the path that ensures all twelve
   * views are non-null and come from one tree.
   */
  public FragmentMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btUploadPhoto,
      @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llUploadPhoto,
      @NonNull LinearLayout llUploadPhotoEmpty,
      @NonNull RecyclerView rcvAlbum,
      @NonNull RecyclerView rcvUploadedPhoto,
      @NonNull TextView tvPhotos,
      @NonNull TextView tvPremium,
      @NonNull TextView tvSeeAll,
      @NonNull TextView tvUploadDescription,
      @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.btUploadPhoto = btUploadPhoto;
    this.llEmptyState = llEmptyState;
    this.llUploadPhoto = llUploadPhoto;
    this.llUploadPhotoEmpty = llUploadPhotoEmpty;
    this.rcvAlbum = rcvAlbum;
    this.rcvUploadedPhoto = rcvUploadedPhoto;
    this.tvPhotos = tvPhotos;
    this.tvPremium = tvPremium;
    this.tvSeeAll = tvSeeAll;
    this.tvUploadDescription = tvUploadDescription;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The optional addView below then decides attachment on its own.
    View root = inflater.inflate(R.layout.fragment_my_album, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAlbumBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. It is set before each lookup, so after a break it names the
    // first view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below, instead
    // of throwing separately for every view.
    missingId: {
      id = R.id.btUploadPhoto;
      TextView btUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btUploadPhoto == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llUploadPhoto;
      LinearLayout llUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhoto == null) {
        break missingId;
      }

      id = R.id.llUploadPhotoEmpty;
      LinearLayout llUploadPhotoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.rcvAlbum;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.rcvUploadedPhoto;
      RecyclerView rcvUploadedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvUploadedPhoto == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvUploadDescription;
      TextView tvUploadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDescription == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentMyAlbumBinding((ConstraintLayout) rootView, btUploadPhoto, llEmptyState, llUploadPhoto, llUploadPhotoEmpty, rcvAlbum, rcvUploadedPhoto, tvPhotos, tvPremium, tvSeeAll, tvUploadDescription, tvVideos);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
