/*
 * Backs a fixed three-row header list. Row 0 moves the shared banner container into its frame, row
 * 1 shows the images of every album given to setAlbums in a trending strip, and row 2 shows the
 * categories label. setAlbums replaces the images and rebinds all rows, and the click and banner
 * callbacks are handed on at bind time.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseSingleFrameBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.TrendingImageBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter
import viewholder.AlbumViewHolder
import viewholder.HeaderViewHolder

/**
 * The three full-width rows above a category's album grid: the banner container, the trending
 * images of all its albums, and the albums title.
 */
class CartoonImageAdapter(
    private val bannerAdContainer: FrameLayout? = null,
    private val onImageClick: ((ImageModel) -> Unit)? = null,
    private val onFavoriteClick: ((ImageModel) -> Unit)? = null,
    private val onBannerAdImpression: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var images = listOf<ImageModel>()

    class TitleViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    fun setAlbums(albums: List<AlbumWithImages>) {
        // Flattens in album order: albums of 2 and 3 images give a list of 5, with the first
        // album's images first; an empty list clears the strip.
        images = albums.flatMap { it.images }
        notifyDataSetChanged()
    }

    /**
     * Fixed at three, so the banner and title rows show even before any albums arrive.
     */
    override fun getItemCount() = 3

    /**
     * Position doubles as view type: 0 gives the banner holder, 1 the trending holder, and any
     * other the title holder.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> HeaderViewHolder(BaseSingleFrameBinding.inflate(inflater, parent))
            1 -> AlbumViewHolder(TrendingImageBinding.inflate(inflater, parent), false)
            else -> TitleViewHolder(SingleTextBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> bannerAdContainer?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                // The container was detached from any earlier parent just above, since a view can
                // have only one parent; the frame is then emptied so it holds only that container.
                holder.binding.container.removeAllViews()
                holder.binding.container.addView(it)
                onBannerAdImpression?.invoke()
            }
            is AlbumViewHolder -> {
                // The row reuses the album card layout: its count text shows the trending label
                // and its album title is hidden.
                holder.binding.countText.setText(R.string.trending)
                holder.binding.titleText.visibility = View.GONE
                (holder.recyclerView.adapter as TrendingImageAdapter).apply {
                    onItemLongClick = onImageClick
                    onItemClick = onFavoriteClick
                    setImages(images)
                }
            }
            is TitleViewHolder -> holder.binding.label.setText(R.string.categories)
        }
    }
}
