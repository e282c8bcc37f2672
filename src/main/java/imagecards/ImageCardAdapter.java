package imagecards;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * An image card list's adapter, known only from ClickHandler's kind 1: a tapped card's image goes to
 * onItemClick, then its row redraws.
 */
public abstract class ImageCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1 onItemClick;
}
