/*
 * Plain view binding that holds the RelativeLayout root, the folder ImageView and the two folder
 * TextViews handed to its constructor. No inflate or bind method is declared, so whoever builds it
 * must locate the views itself. getRoot returns the root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_folder (built by AlbumFolderAdapter): one photo folder.
 */
public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView tvNameFolder;

  @NonNull
  public final TextView tvPathFolder;

  public ItemFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFolder,
      @NonNull TextView tvNameFolder,
      @NonNull TextView tvPathFolder) {
    this.rootView = rootView;
    this.imgFolder = imgFolder;
    this.tvNameFolder = tvNameFolder;
    this.tvPathFolder = tvPathFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
