/*
 * Shows one row per album, each holding a nested image list driven by a TrendingImageAdapter.
 * Callers fill items directly; onCreateViewHolder picks a holder by view type, and
 * onBindViewHolder fills each album row and routes the nested adapter's clicks to the callbacks
 * passed in here.
 */
package com.example.app_draw_sketch.screen.drawingcompleted.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.BaseSingleFrameBinding
import app.ui.binding.TrendingImageBinding
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter
import analytics.CrashReporter
import viewholder.AlbumViewHolder
import viewholder.FooterViewHolder
import viewholder.HeaderViewHolder

class DrawingCompletedAdapter(
    private val onItemLongClick: ((ImageModel) -> Unit)?,
    private val onItemClick: ((ImageModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeAlbum = 1
    private val viewTypeHeader = 2
    val items = mutableListOf<AlbumWithImages>()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns viewTypeAlbum for every position, so each row is built as an AlbumViewHolder.
        return viewTypeAlbum
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlbumViewHolder -> {
                val data = items[position]
                val binding = holder.binding
                try {
                    // The album name goes into countText, and titleText is hidden for these rows.
                    binding.countText.text = data.album.name
                    binding.titleText.isGone = true
                    // The cast throws if the nested list's adapter is not a TrendingImageAdapter;
                    // that and any other binding failure is caught, printed and reported, which
                    // can leave the row partly bound.
                    val adapter = binding.imageList.adapter as TrendingImageAdapter
                    adapter.setImages(data.images)
                    // Listeners are set again on every bind because holders are reused for other
                    // albums; a null callback makes the click do nothing.
                    adapter.onItemLongClick = {
                        onItemLongClick?.invoke(it)
                    }
                    adapter.onItemClick = {
                        onItemClick?.invoke(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReporter.getInstance().recordException(e)
                }
            }
            is HeaderViewHolder -> {
            }

            else -> {}
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 2 builds a header, type 1 an album row, and any other value a loading footer.
        when (viewType) {
            viewTypeHeader -> {
                return HeaderViewHolder(
                    BaseSingleFrameBinding.inflate(
                        LayoutInflater.from(parent.context), parent
                    )
                )
            }

            viewTypeAlbum -> {
                return AlbumViewHolder(
                    TrendingImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent
                    ), false
                )
            }

            else -> {
                return FooterViewHolder(
                    AdsLoadingBinding.inflateLoading(
                        LayoutInflater.from(parent.context), parent
                    )
                )
            }
        }
    }


}
