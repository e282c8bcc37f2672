/*
 * Shows a mixed list of image items and ad items held in one AsyncListDiffer. getItemViewType
 * returns 0 for an ImageModel and 1 for anything else, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the item at that position back to its model. Callers change
 * the list through differ, which diffs against ListImageDiffCallback off the main thread before
 * updating this adapter.
 */
package com.example.app_draw_sketch.screen.listimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import viewholder.AdViewHolder
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.extension.loadImage
import com.example.app_draw_sketch.extension.loadImageModel
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.ImageSwitchBinding

class ListImageAdapter(
    @JvmField val onImageClick: ((ImageModel) -> Unit)?,
    @JvmField val onFavoriteClick: ((ImageModel) -> Unit)?,
    private val onAdClick: ((ViewAdModel, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Single source for count, type and binding; element type Any lets images and ads share one
     * list.
     */
    val differ = AsyncListDiffer<Any>(this, ListImageDiffCallback())

    // 0 = image item, 1 = ad item
    override fun getItemViewType(position: Int): Int {
        // Every non-ImageModel element gets type 1 and is later cast to ViewAdModel, so lists must
        // hold only these two types.
        return if (differ.currentList[position] is ImageModel) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> {
                val imageModel = differ.currentList[position] as ImageModel

                // A non-blank local icon wins over iconRemote; if neither is set, no load runs and
                // the recycled view keeps its previous image.
                holder.binding.apply {
                    // Hiển thị ảnh
                    if (imageModel.iconLocal?.isNotBlank() == true) imageSecond.loadImageModel(imageModel) else imageModel.iconRemote?.let { imageSecond.loadImage(it, null) }

                    // Cập nhật icon favorite
                    imageModel.isFavorite?.let {
                        // A null isFavorite leaves the star as the recycled view last had it.
                        if (it) {
                            imageFirst.setImageResource(R.drawable.ic_star_favorite_selected)
                        } else {
                            imageFirst.setImageResource(R.drawable.ic_star_favorite)
                        }
                    }

                    // Callback khi bấm vào ảnh
                    imageSecond.setOnClickListener {
                        // Listeners are replaced on every bind so they capture this position's
                        // model.
                        onImageClick?.invoke(imageModel)
                    }

                    // Callback khi bấm vào favorite
                    imageFirst.setOnClickListener {
                        onFavoriteClick?.invoke(imageModel)
                    }
                }
            }

            is AdViewHolder -> {
                val adModel = differ.currentList[position] as ViewAdModel

                // The position is the one at bind time and is forwarded unchanged to onAdClick.
                holder.bind(
                    item = adModel,
                    currentPos = position,
                    onReLoadAds = { ad, pos ->
                        onAdClick?.invoke(ad, pos)
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ImageViewHolder(
                ImageSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Khởi tạo khung riêng cho ads
            else -> AdViewHolder(AdsLoadingBinding.inflateAds(LayoutInflater.from(parent.context), parent))
        }
    }
}
