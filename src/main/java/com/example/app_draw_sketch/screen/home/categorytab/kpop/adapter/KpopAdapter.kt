/*
 * Feeds a RecyclerView whose rows are one header, one horizontal strip of album tiles, then one
 * row per album with its images. Every bind reads the shared albums list, and album rows start at
 * adapter index 2. Taps and long-presses go back to the caller through the optional lambdas, and
 * long-presses are logged to analytics first.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import analytics.CrashReporter
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.BaseSingleFrameBinding
import app.ui.binding.ItemTrendingCategoriesKpopBinding
import app.ui.binding.TrendingImageBinding
import viewholder.AlbumViewHolder
import viewholder.CategoriesViewHolder
import viewholder.FooterViewHolder
import viewholder.HeaderViewHolder
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter
import analytics.AnalyticsLogger
import java.util.Locale

class KpopAdapter(
    val itemId: Long,
    val title: String,
    val headerView: FrameLayout? = null,
    val onTrackedImageClick: ((ImageModel) -> Unit)? = null,
    val onCategoryImageClick: ((ImageModel) -> Unit)? = null,
    val onItemSelected: ((AlbumWithImages) -> Unit)? = null,
    val onFooterClick: (() -> Unit)? = null,
    val onAlbumClick: ((AlbumWithImages) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind reads this list, but assigning a new list does not refresh the rows, so the
     * caller must notify after assigning.
     */
    var albums = arrayListOf<AlbumWithImages>()
    /**
     * View type codes passed from getItemViewType to onCreateViewHolder; they only need to differ
     * from each other.
     */
    val footerViewType = 1
    val albumViewType = 2
    val categoriesViewType = 3
    val headerViewType = 4


    /**
     * Adds two rows for the header and the album strip to the album count, so three albums give a
     * count of 5.
     */
    override fun getItemCount(): Int {
        return albums.size + 2
    }

    /**
     * Position 0 is the header and position 1 is the strip; any later position inside the count is
     * an album row, so position 4 shows albums[2].
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headerViewType
        } else if (position == 1) {
            categoriesViewType
        } else if (position == albums.size + 2) {
            footerViewType
        } else {
            albumViewType
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumViewHolder) {
            // Subtracts the two fixed rows, so position 2 reads albums[0]; the size check skips
            // binding if the list is now shorter than the position.
            val pos = position - 2
            try {
                if (albums.size > pos) {
                    val item = albums[pos]
                    holder.binding.apply {
                        countText.text = item.album.name.uppercase(Locale.ROOT)
                        titleText.setOnClickListener {
                            onItemSelected?.invoke(item)
                        }
                        // The image list must already hold a TrendingImageAdapter; any other
                        // adapter makes the cast throw, and the catch below reports it.
                        val adapter = this.imageList.adapter as TrendingImageAdapter
                        adapter.setImages(item.images)
                        // The handlers are set again on each bind, so a recycled row reports the
                        // album it shows now.
                        adapter.onItemLongClick = { image ->
                            AnalyticsLogger.logImageEvent(
                                "Home_Kpop_${item.album.name}",
                                image,
                                item.album.name
                            )
                            onTrackedImageClick?.invoke(image)
                        }
                        adapter.onItemClick = { image ->
                            onCategoryImageClick?.invoke(image)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are printed and sent to the crash reporter instead of crashing the app,
                // which can leave the row partly bound.
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }
        } else if (holder is HeaderViewHolder) {
            headerView?.let {
                // The same header view is added on every bind; clearing the container first
                // detaches it, because adding a view that already has a parent throws.
                holder.binding.container.removeAllViews()
                holder.binding.container.addView(it)
            }
        } else if (holder is CategoriesViewHolder) {
            holder.binding.subtitleText.text = "$title albums"
            holder.binding.titleText.isVisible = false
            // Builds a new album adapter on each bind and gives it a copy of albums, so later
            // changes to this list do not change its list.
            val adapter = KpopAlbumAdapter(
                itemId,
                title
            ) { album ->
                onAlbumClick?.invoke(album)
            }

            adapter.albums = this.albums.toList()
            adapter.notifyDataSetChanged()

            holder.recyclerView.adapter = adapter
        } else if (holder is FooterViewHolder) {
            // The footer callback runs when the row is bound, not when it is tapped.
            onFooterClick?.invoke()
            holder.binding.secondaryView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerViewType) {
            return HeaderViewHolder(BaseSingleFrameBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else if (viewType == categoriesViewType) {
            return CategoriesViewHolder(ItemTrendingCategoriesKpopBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == albumViewType) {
            return AlbumViewHolder(TrendingImageBinding.inflate(LayoutInflater.from(parent.context), parent), false)
        } else if (viewType == footerViewType) {
            return FooterViewHolder(AdsLoadingBinding.inflateLoading(LayoutInflater.from(parent.context), parent))
        } else {
            return FooterViewHolder(AdsLoadingBinding.inflateLoading(LayoutInflater.from(parent.context), parent))
        }
    }
}
