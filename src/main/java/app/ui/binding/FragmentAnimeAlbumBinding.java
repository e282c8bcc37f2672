/*
 * Wraps the album screen's root and seven of its children: an ad slot, a back button, a thumbnail,
 * the characters list and three labels. inflate creates the layout against an optional parent and
 * attaches it afterwards. bind finds each child by id, in the order of the fields. It returns a
 * binding only when every one is found, and throws on the first that is absent. The fields are
 * final, so a binding always refers to the views it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ardrawing.sketch.anime.paint.R;

/**
 * Binding for fragment_anime_album: the album header and its character grid.
 */
public final class FragmentAnimeAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The frame used as the ad slot.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The RecyclerView that lists the album's characters; the binding only exposes it, and the
   * adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rcvCharacters;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCountCharacters;

  @NonNull
  public final TextView tvUnlockAll;

  /**
   * Parameters are positional and several share a type (two ImageViews, three TextViews), so
   * passing two of them in swapped order still compiles but points the fields at the wrong views.
   */
  public FragmentAnimeAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivThumbnail,
      @NonNull RecyclerView rcvCharacters,
      @NonNull TextView tvAlbumName,
      @NonNull TextView tvCountCharacters,
      @NonNull TextView tvUnlockAll) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.ivBack = ivBack;
    this.ivThumbnail = ivThumbnail;
    this.rcvCharacters = rcvCharacters;
    this.tvAlbumName = tvAlbumName;
    this.tvCountCharacters = tvCountCharacters;
    this.tvUnlockAll = tvUnlockAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for it. Attaching is left
    // for the next step, so the returned root is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_anime_album, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimeAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each assigns id first. For example, if ivThumbnail and
    // tvAlbumName are both missing, id stops at R.id.ivThumbnail, and that is the view reported.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rcvCharacters;
      RecyclerView rcvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (rcvCharacters == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvCountCharacters;
      TextView tvCountCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCharacters == null) {
        break missingId;
      }

      id = R.id.tvUnlockAll;
      TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, and the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentAnimeAlbumBinding((ConstraintLayout) rootView, adsContainer, ivBack, ivThumbnail, rcvCharacters, tvAlbumName, tvCountCharacters, tvUnlockAll);
    }
    // Only reached through a break. The resource name of the last assigned id becomes part of the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
