/*
 * Builds a staggered-grid list whose first row is a result header and whose other rows are image
 * cards, album cards or ad slots, chosen by the runtime type of each list item. getItemViewType
 * maps position 0 to type 0 and other items to 6, 5 or 3, and onCreateViewHolder turns that number
 * into a view holder, with 3 falling to its else branch. onBindViewHolder then fills the holder,
 * sets full-span or single-column layout parameters and wires click listeners that receive this
 * adapter. The header does not read the list; it draws from the imageModel and capturePath fields,
 * so those must be set before row 0 is bound.
 */
package com.example.app_draw_sketch.screen.draw.success.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.extension.hide
import com.example.app_draw_sketch.extension.loadRoundedImage
import com.example.app_draw_sketch.extension.show
import com.example.app_draw_sketch.screen.ai_generate.ClickDispatcher
import app.ui.binding.AdsLoadingBinding
import viewholder.AdViewHolder
import viewholder.ItemAlbumLongViewHolder
import viewholder.ItemImageLongViewHolder
import viewholder.ItemImageMidViewHolder
import viewholder.ItemImageShortViewHolder
import viewholder.ItemImageWithSuccessViewHolder

class SuccessAdapter (
    @JvmField val onCreateClick: () -> Unit,
    @JvmField val onFirstAction: (ImageModel) -> Unit,
    @JvmField val onSecondAction: (ImageModel) -> Unit,
    @JvmField val onThirdAction: (ImageModel) -> Unit,
    @JvmField val onFourthAction: (ImageModel) -> Unit,
    @JvmField val onFifthAction: (ImageModel) -> Unit,
    @JvmField val onSixthAction: (ImageModel) -> Unit,
    @JvmField val onSeventhAction: (ImageModel) -> Unit,
    @JvmField val onEighthAction: (AlbumWithImages) -> Unit,
    @JvmField val onAdClick: (ViewAdModel, Int) -> Unit,


    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the displayed items; a new list is compared with the old one by AlbumItemDiffCallback
     * on a background thread, and the resulting insert, remove and change updates are dispatched
     * to this adapter.
     */
    val differ = AsyncListDiffer(this, AlbumItemDiffCallback())

    /**
     * Item count, view type and binding all read through this, so they see the list the differ
     * last committed. Items are typed as Any because one list mixes ImageModel, AlbumWithImages
     * and ViewAdModel entries.
     */
    fun currentItems(): MutableList<Any> = differ.currentList

    /**
     * Source of the header's reference image; it is only read at bind time, so replacing it does
     * not redraw the header until row 0 is bound again.
     */
    @JvmField var imageModel = ImageModel()
    /**
     * Path of the captured image shown in the header; null or empty shows the empty-capture
     * placeholder instead.
     */
    var capturePath: String? = null

    override fun getItemCount(): Int {
        return currentItems().size
    }

    /**
     * Position is checked first, so row 0 is always the header whatever item it holds; later rows
     * check ads (6) before albums (5), and anything else, including ImageModel, becomes 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else if (currentItems()[position] is ViewAdModel) {
            6
        } else if (currentItems()[position] is AlbumWithImages) {
            5
        } else {
            3
        }
    }


    /**
     * Copies the holder's current layout params into staggered-grid params, adjusts span, height
     * and margins per branch, and assigns them back at the end; width and height not changed here
     * carry over from the inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(holder.itemView.layoutParams)
        if (holder is ItemImageWithSuccessViewHolder) {
            // The header spans every column of the grid.
            layoutParams.isFullSpan = true
            with(holder.binding) {
                // The remote icon is used when iconLocal is null or an empty string.
                val url =
                    if (imageModel.iconLocal.isNullOrEmpty()) imageModel.iconRemote.orEmpty() else imageModel.iconLocal.orEmpty()
                ivImage.loadRoundedImage(url, 10)
                // True only for a non-empty path; for example "" or null falls to the else branch
                // and shows llEmptyCapture.
                if (capturePath.isNullOrEmpty().not()) {
                    ivImageCapture.loadRoundedImage(
                        capturePath.orEmpty(), 10
                    )
                    llEmptyCapture.hide()
                } else {
                    llEmptyCapture.show()
                }
                // The six header listeners differ only by the fixed index from 0 to 5 passed with
                // this adapter.
                iconThird.setOnClickListener(AlbumActionClickListener(this@SuccessAdapter, 0))
                iconFirst.setOnClickListener(AlbumActionClickListener(this@SuccessAdapter, 1))
                imageCapture.setOnClickListener(AlbumActionClickListener(this@SuccessAdapter, 2))
                iconFourth.setOnClickListener(AlbumActionClickListener(this@SuccessAdapter, 3))
                iconSecond.setOnClickListener(AlbumActionClickListener(this@SuccessAdapter, 4))
                linearRoot.setOnClickListener(AlbumActionClickListener(this@SuccessAdapter, 5))
            }
        } else if (holder is AdViewHolder && currentItems()[position] is ViewAdModel) {
            layoutParams.isFullSpan = true
            val viewAdModel = (currentItems()[position] as ViewAdModel)
            viewAdModel.let {
                // The lambda passes the ad and its adapter position straight to onAdClick whenever
                // the holder invokes it.
                holder.bind(
                    it, position
                ) { ad, adPosition -> onAdClick.invoke(ad, adPosition) }
            }
        } else {
            // Image and album cells take one column of the staggered grid instead of the full
            // width.
            layoutParams.isFullSpan = false
            val item = currentItems()[position]
            // Only the holder classes named in the when are bound; ImageModel rows get type 3 from
            // getItemViewType, which onCreateViewHolder builds as ItemImageLongViewHolder.
            if (item is ImageModel) {
                when (holder) {
                    is ItemImageShortViewHolder -> {
                        val songAlbum = (currentItems()[position] as ImageModel)
                        with(holder.binding) {
                            songAlbum.iconRemote?.let { url ->
                                tvImage.loadRoundedImage(
                                    url, 10
                                )
                            }

                            // Comparing with true treats a null isFavorite like false, so the
                            // unselected star is shown.
                            if (songAlbum.isFavorite == true) {
                                firstIcon.setImageResource(R.drawable.ic_star_favorite_selected)
                            } else {
                                firstIcon.setImageResource(R.drawable.ic_star_favorite)
                            }

                            // The star listener also captures the adapter position at bind time
                            // along with index 3; the image listener gets the same index but no
                            // position.
                            firstIcon.setOnClickListener(ImageItemClickListener(this@SuccessAdapter, songAlbum, position, 3))
                            tvImage.setOnClickListener(ImageActionClickListener(this@SuccessAdapter, songAlbum, 3))
                        }
                    }

                    is ItemImageMidViewHolder -> {
                        val songAlbum = (currentItems()[position] as ImageModel)
                        with(holder.binding) {
                            songAlbum.iconRemote?.let { url ->
                                tvImage.loadRoundedImage(
                                    url, 10
                                )
                            }

                            if (songAlbum.isFavorite == true) {
                                firstImage.setImageResource(R.drawable.ic_star_favorite_selected)
                            } else {
                                firstImage.setImageResource(R.drawable.ic_star_favorite)
                            }

                            firstImage.setOnClickListener(ImageItemClickListener(this@SuccessAdapter, songAlbum, position, 0))
                            tvImage.setOnClickListener(ImageActionClickListener(this@SuccessAdapter, songAlbum, 0))
                        }
                    }

                    is ItemImageLongViewHolder -> {
                        val songAlbum = (currentItems()[position] as ImageModel)
                        with(holder.binding) {
                            songAlbum.iconRemote?.let { url ->
                                tvImage.loadRoundedImage(
                                    url, 10
                                )
                            }

                            if (songAlbum.isFavorite == true) {
                                primaryImage.setImageResource(R.drawable.ic_star_favorite_selected)
                            } else {
                                primaryImage.setImageResource(R.drawable.ic_star_favorite)
                            }

                            // The long layout uses index 2 for both listeners, while the short
                            // layout uses 3 and the mid layout uses 0.
                            primaryImage.setOnClickListener(ImageItemClickListener(this@SuccessAdapter, songAlbum, position, 2))
                            tvImage.setOnClickListener(ImageActionClickListener(this@SuccessAdapter, songAlbum, 2))
                        }
                    }
                }
                // Every image cell gets the same fixed height, whatever its holder type
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 230F, holder.itemView.context.resources.displayMetrics
                ).toInt()
            } else if (item is AlbumWithImages && holder is ItemAlbumLongViewHolder) {
                with(holder.binding) {
                    val songAlbum = (currentItems()[position] as AlbumWithImages)
                    // The title comes from the nested album's name and the thumbnail from
                    // imageRecommend, not from one of its images.
                    this.title.text = songAlbum.album.name
                    this.tvImage.loadRoundedImage(
                        songAlbum.imageRecommend,
                        10
                    )
                    // ClickDispatcher receives index 5, this adapter and the album.
                    this.root.setOnClickListener(
                        ClickDispatcher(
                            5, this@SuccessAdapter, songAlbum
                        )
                    )
                    // Same 230dp height as the image cells; on a display with density 2.625, for
                    // example, 230 × 2.625 = 603.75 and toInt truncates to 603 pixels.
                    layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 230F, holder.itemView.context.resources.displayMetrics
                    ).toInt()
                }
            }
        }
        // Every row, including the header and ads, gets tiny_margin on all four sides, read as
        // whole pixels by getDimensionPixelSize.
        val margin =
            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.tiny_margin)
        layoutParams.setMargins(margin, margin, margin, margin)
        // Assigning the params back applies the span, height and margin changes; editing the copy
        // alone would not affect the view.
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Types 0, 1, 2, 5 and 6 each inflate their own layout, and any other number, including the 3
     * from getItemViewType, produces the long image holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ItemImageWithSuccessViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_image_with_success,
                        parent,
                        false
                    )
                )
            }


            1 -> {
                ItemImageShortViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_image_explore_short,
                        parent,
                        false
                    )
                )
            }

            2 -> {
                ItemImageMidViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_image_explore_mid,
                        parent,
                        false
                    )
                )
            }

            5 -> {
                ItemAlbumLongViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_album_explore_long,
                        parent,
                        false
                    )
                )
            }

            // Ad rows are inflated through AdsLoadingBinding.inflateAds rather than
            // DataBindingUtil.
            6 -> {
                val binding = AdsLoadingBinding.inflateAds(
                    LayoutInflater.from(parent.context), parent
                )
                AdViewHolder(binding)
            }

            else -> {
                ItemImageLongViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_image_explore_long,
                        parent,
                        false
                    )
                )
            }
        }
    }

}
