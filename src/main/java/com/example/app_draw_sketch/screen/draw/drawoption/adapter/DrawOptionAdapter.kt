/*
 * Feeds a staggered grid where position 0 is a full-width header showing imageModel with draw,
 * setup and paint actions, and each later position shows items[position - 1] as an album card or
 * an image card. getItemViewType picks a layout number from the entry's type and index.
 * onCreateViewHolder maps that number to a binding and holder. onBindViewHolder fills the holder
 * and sends each tap to one of the constructor callbacks. The items list and imageModel are plain
 * mutable fields read at bind time, so a caller that changes them must notify the adapter before
 * the grid shows the change.
 */
package com.example.app_draw_sketch.screen.draw.drawoption.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.CardImagesBinding
import app.ui.binding.CardTextBinding
import app.ui.binding.IconPairBinding
import app.ui.binding.ImagePairBinding
import app.ui.binding.ThreeLinearBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.extension.loadImageModel
import com.example.app_draw_sketch.extension.loadRoundedImage
import com.example.app_draw_sketch.extension.setDebouncedClickListener
import com.example.app_draw_sketch.screen.ai_generate.AnimationStarter
import viewholder.ItemAlbumLongViewHolder
import viewholder.ItemImageLongViewHolder
import viewholder.ItemImageMidViewHolder
import viewholder.ItemImageShortViewHolder
import viewholder.ItemImageWithDrawOptionViewHolder

/**
 * Takes one callback per user action; the adapter never acts on a tap itself and only passes the
 * tapped ImageModel, AlbumWithImages or icon string to the matching callback.
 */
class DrawOptionAdapter(
    @JvmField
    val onItemClick: (ImageModel) -> Unit,
    @JvmField
    val onFavoriteClick: (ImageModel) -> Unit,
    val onIconClick: (String) -> Unit,
    @JvmField
    val onDrawClick: (ImageModel) -> Unit,
    @JvmField
    val onAlbumClick: (AlbumWithImages) -> Unit,
    val onSetupClick: (ImageModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of ImageModel and AlbumWithImages entries; entry i is shown at adapter position i
     * + 1 because position 0 is the header.
     */
    var items = arrayListOf<Any>()

    /**
     * Model shown by the header row, read each time position 0 is bound.
     */
    @JvmField
    var imageModel = ImageModel()

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty items list still shows the header.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else {
            // Albums take type 5 whatever their index, but they still count toward the pattern
            // index of the items after them, because that index is taken from the position.
            if (items[position - 1] is AlbumWithImages) {
                return 5
            }

            // Cycles through the four image layouts, shifting the pattern after every nine items
            when ((position - 1 - (position - 1) / 9) % 4) {
                // For example, indexes 0, 1, 2 and 3 give types 1, 2, 3 and 4. Index 8 gives (8 -
                // 0) % 4 = 0, which is type 1, and index 9 gives (9 - 1) % 4 = 0, which is type 1
                // again, so after each block of nine the pattern steps back by one.
                0 -> {
                    return 1
                }
                1 -> {
                    return 2
                }
                2 -> {
                    return 3
                }
                3 -> {
                    return 4
                }
            }
        }

        return 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 3 and 4 both fall to the else branch and share the long card layout; only types 0,
        // 1, 2 and 5 have their own layouts.
        var viewHolder = when (viewType) {
            0 -> {
                val headerBinding = ThreeLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemImageWithDrawOptionViewHolder(headerBinding)
            }
            1 -> {
                val headerBinding = IconPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemImageShortViewHolder(headerBinding)
            }
            2 -> {
                val headerBinding = ImagePairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemImageMidViewHolder(headerBinding)
            }
            5 -> {
                val headerBinding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemAlbumLongViewHolder(headerBinding)
            }
            else -> {
                val headerBinding = CardImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemImageLongViewHolder(headerBinding)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Copies the current params into a staggered-grid params object so the span and margins
        // can be set; the copy only takes effect once it is assigned back to itemView at the end
        // of this method.
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(holder.itemView.layoutParams)
        if (holder is ItemImageWithDrawOptionViewHolder) {
            // The header spans every column of the grid.
            layoutParams.isFullSpan = true
            holder.binding.apply {

                // The paint button is shown only for models that support paint color.
                if (imageModel.isSupportPaintColor) {
                    btPaint.visibility = View.VISIBLE
                } else {
                    btPaint.visibility = View.GONE
                }

                ivImage.loadImageModel(imageModel)
                linearThird.setOnClickListener { onSetupClick(imageModel) }
                linearFirst.setOnClickListener { onDrawClick(imageModel) }
                // The paint button is debounced and passes an empty string when the header model
                // has no remote icon.
                btPaint.setDebouncedClickListener { onIconClick((imageModel.iconRemote ?: "")) }

                // The animation is loaded and started on every header bind, so each rebind of
                // position 0 restarts the divider slide.
                val slideAnimation = AnimationUtils.loadAnimation(
                    holder.itemView.context,
                    R.anim.anim_left_to_right
                )
                dividerView.startAnimation(slideAnimation)

                slideAnimation.setAnimationListener(
                    AnimationStarter(
                        this,
                        slideAnimation,
                        1
                    )
                )
            }
        } else {
            layoutParams.isFullSpan = false
            // The index is offset by one to skip the header. The view type was chosen from the
            // same entry, so the holder class matches the entry's type.
            val item = items[position - 1]
            if (item is ImageModel) {
                // A holder class not listed here gets no binding.
                when (holder) {
                    is ItemImageShortViewHolder -> {
                        holder.binding.apply {
                            val model = items[position - 1] as ImageModel

                            // The thumbnail is loaded with corner value 10 only when iconRemote is
                            // non-null; otherwise no image is loaded.
                            model.iconRemote?.let { tvImage.loadRoundedImage(it, 10) }

                            // A null isFavorite counts as not favorite.
                            when (model.isFavorite == true) {
                                true -> {
                                    firstIcon.setImageResource(R.drawable.ic_star_favorite_selected)
                                }
                                else -> {
                                    firstIcon.setImageResource(R.drawable.ic_star_favorite)
                                }
                            }

                            firstIcon.setOnClickListener {
                                // After the callback, the row at the position captured when it was
                                // bound is rebound, which redraws the star from model.isFavorite.
                                onFavoriteClick(model)
                                notifyItemChanged(position)
                            }
                            tvImage.setOnClickListener { onItemClick(model) }
                        }
                    }
                    is ItemImageMidViewHolder -> {
                        // Same binding as the short card, with firstImage as the favorite star.
                        holder.binding.apply {
                            val model = items[position - 1] as ImageModel

                            model.iconRemote?.let { tvImage.loadRoundedImage(it, 10) }

                            when (model.isFavorite == true) {
                                true -> {
                                    firstImage.setImageResource(R.drawable.ic_star_favorite_selected)
                                }
                                else -> {
                                    firstImage.setImageResource(R.drawable.ic_star_favorite)
                                }
                            }

                            firstImage.setOnClickListener {
                                onFavoriteClick(model)
                                notifyItemChanged(position)
                            }
                            tvImage.setOnClickListener { onItemClick(model) }
                        }
                    }
                    is ItemImageLongViewHolder -> {
                        // Same binding as the short card, with primaryImage as the favorite star.
                        holder.binding.apply {
                            val model = items[position - 1] as ImageModel

                            model.iconRemote?.let { tvImage.loadRoundedImage(it, 10) }

                            when (model.isFavorite == true) {
                                true -> {
                                    primaryImage.setImageResource(R.drawable.ic_star_favorite_selected)
                                }
                                else -> {
                                    primaryImage.setImageResource(R.drawable.ic_star_favorite)
                                }
                            }

                            primaryImage.setOnClickListener {
                                onFavoriteClick(model)
                                notifyItemChanged(position)
                            }
                            tvImage.setOnClickListener { onItemClick(model) }
                        }
                    }
                }
            } else if (item is AlbumWithImages && holder is ItemAlbumLongViewHolder) {
                holder.binding.apply {

                    val model = items[position - 1] as AlbumWithImages

                    title.text = model.album.name
                    // The album card shows imageRecommend with the same corner value 10 as the
                    // image cards, and the whole card is the tap target.
                    tvImage.loadRoundedImage(model.imageRecommend, 10)
                    root.setOnClickListener { onAlbumClick(model) }
                }
            }
        }

        // Every row, header included, gets the tiny_margin dimension on all four sides. Assigning
        // layoutParams back is what applies both the margins and the span setting.
        val itemMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.tiny_margin)
        layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        holder.itemView.layoutParams = layoutParams
    }
}
