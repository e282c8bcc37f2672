/*
 * Shows a home tab as a RecyclerView: a header slot holding a view passed in from outside, a
 * horizontal categories row, then one row per album with its images. Data comes from the public
 * albums list, and album rows are offset by two, so position p shows albums[p - 2]. Each album row
 * reuses the holder's TrendingImageAdapter and sends image clicks back through the constructor
 * callbacks. The categories row gets a new AlbumAdapter, built from a copy of albums, on every
 * bind. This adapter never notifies itself when albums changes.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger
import analytics.CrashReporter
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter
import viewholder.AlbumViewHolder
import viewholder.FooterViewHolder
import viewholder.HeaderViewHolder
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.BaseSingleFrameBinding
import app.ui.binding.RecyclerFooterBinding
import app.ui.binding.TrendingImageBinding

class TransportationAdapter(
    private val headerView: FrameLayout? = null,
    val onImageClick: ((ImageModel) -> Unit)? = null, val onImageFavorite: ((ImageModel) -> Unit)? = null,
    val onItemClick: ((AlbumWithImages) -> Unit)? = null, val onLoadMore: (() -> Unit)? = null,
    val onAlbumClick: ((AlbumWithImages) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids; each has its own branch in onCreateViewHolder.
     */
    private val TYPE_FOOTER = 1
    private val TYPE_ALBUM = 2
    private val TYPE_CATEGORIES = 3
    private val TYPE_HEADER = 4
    /**
     * Public and mutable, so callers edit or replace it and then notify the adapter themselves.
     */
    var albums: MutableList<AlbumWithImages> = ArrayList()
    override fun getItemCount(): Int {
        // Two fixed rows come before the albums, so 3 albums give 5 rows: positions 0 and 1, then
        // 2 to 4 for albums 0 to 2.
        return albums.size + 2
    }

    // Position 0 holds the header, position 1 the horizontal category row.
    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return TYPE_HEADER
        else if (position == 1)
            return TYPE_CATEGORIES
        else if (position == albums.size + 2)
            return TYPE_FOOTER
        // Every other position from 2 upward is an album row.
        return TYPE_ALBUM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumViewHolder) {
            // Undo the two-row offset, so position 2 maps to albums[0].
            val i = position - 2
            try {
                // A position past the end of albums, for example while the list shrinks before a
                // notify, leaves the row as it was.
                if (albums.size > i) {
                    val images = albums[i]
                    val binding = holder.binding
                    binding.countText.text = images.album.name.uppercase()
                    binding.titleText.setOnClickListener {
                        onAlbumClick?.invoke(images)
                    }
                    (binding.imageList.adapter as TrendingImageAdapter).apply {
                        this.isTrending = true
                        setImages(images.images)
                        // A long click logs the image under an event name built from the album
                        // name, then passes it to onImageClick.
                        onItemLongClick = {
                            AnalyticsLogger.logImageEvent(
                                "Home_Transportation_${images.album.name}",
                                it,
                                images.album.name
                            )
                            onImageClick?.invoke(it)
                        }
                        // A plain tap goes to onImageFavorite, not onImageClick.
                        onItemClick = { onImageFavorite?.invoke(it) }
                    }
                }
            } catch (e: Exception) {
                // Binding failures are printed and reported, and the list keeps running.
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }

        } else if (holder is HeaderViewHolder) {
            if (headerView != null) {
                val binding = holder.binding
                binding.container.apply {
                    // The same headerView instance is used on every bind, so the container is
                    // cleared first; otherwise rebinding this holder would add the header twice.
                    removeAllViews()
                    addView(headerView)
                }
            }
        } else if (holder is CarViewHolder) {
            val binding = holder.binding
            binding.footerText.text = holder.itemView.context.getString(R.string.categories)
            binding.summaryText.visibility = View.GONE
            AlbumAdapter { album ->
                onAlbumClick?.invoke(album)
            }.apply {
                // toList copies the list, so this row keeps showing albums as they were at bind
                // time until it is bound again.
                this.albums = this@TransportationAdapter.albums.toList()
                notifyDataSetChanged()
                binding.items.adapter = this
            }
        } else if (holder is FooterViewHolder) {
            // Binding the footer is what triggers loading more; onLoadMore runs each time it is
            // bound.
            onLoadMore?.invoke()
            holder.binding.secondaryView.apply {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = BaseSingleFrameBinding.inflate(LayoutInflater.from(parent.context), parent)
            HeaderViewHolder(binding)
        } else if (viewType == TYPE_CATEGORIES) {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = DataBindingUtil.inflate<RecyclerFooterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_categories_horizontal, parent, false
            )
            CarViewHolder(binding)
        } else if (viewType == TYPE_ALBUM) {
            val binding = TrendingImageBinding.inflate(LayoutInflater.from(parent.context), parent)
            AlbumViewHolder(binding, true)
        } else if (viewType == TYPE_FOOTER) {
            val binding = AdsLoadingBinding.inflateLoading(LayoutInflater.from(parent.context), parent)
            FooterViewHolder(binding)
        } else {
            // An unknown view type falls back to a loading footer.
            val binding = AdsLoadingBinding.inflateLoading(LayoutInflater.from(parent.context), parent)
            FooterViewHolder(binding)
        }
    }
}
