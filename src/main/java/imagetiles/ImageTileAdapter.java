package imagetiles;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * An image tile list's adapter, known only from ClickHandler's default kind: a tapped tile's image
 * goes to onItemClick, then its row redraws.
 */
public abstract class ImageTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1 onItemClick;
}
