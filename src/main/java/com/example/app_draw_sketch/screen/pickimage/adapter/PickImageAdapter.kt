/*
 * Shows one list mixing image paths and ad models, held by an AsyncListDiffer so that
 * getItemCount, getItemViewType and onBindViewHolder all read the same current list. Each
 * element's class picks its view type, and that type picks the holder that onCreateViewHolder
 * builds. Binding then sends taps on a picture to onImageSelected with its path, and taps on an ad
 * to onAdSelected with the ad and its position.
 */
package com.example.app_draw_sketch.screen.pickimage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import viewholder.AdViewHolder
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.FragmentThanksBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.extension.loadRoundedImage
import com.makeramen.roundedimageview.RoundedImageView

class PickImageAdapter(
    private val onAdSelected: ((ViewAdModel, Int) -> Unit)?,
    val onImageSelected: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each adapter read goes through this differ's currentList, so items must be given to it
     * rather than held in a separate list.
     */
    val differ = AsyncListDiffer(this, MixedItemDiffCallback())

    override fun getItemCount(): Int {
       return differ.currentList.size
    }

    // Strings are image paths (type 0), anything else is an ad (type 1)
    override fun getItemViewType(position: Int): Int {
        // For a list ["a.png", ad], positions 0 and 1 get types 0 and 1; every non-String element
        // is later cast to ViewAdModel.
        return if(differ.currentList[position] is String) 0 else 1

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PickImageViewHolder -> {
                val path = differ.currentList[position] as String
                val binding = holder.binding
                binding.root.setOnClickListener { onImageSelected?.invoke(path) }
                val ivImage = binding.image as RoundedImageView
                ivImage.loadRoundedImage(path, 1)
            }
            is AdViewHolder -> {
                // The position passed is the one at bind time; a null onAdSelected makes ad taps
                // do nothing.
                holder.bind(differ.currentList[position] as ViewAdModel, position) { ad, index ->
                    onAdSelected?.invoke(ad, index)
                }
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if(viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pick_image, parent, false)
            // missingId follows the lookup being tried, so the exception names the first absent
            // view: ivImage, then tv_count.
            var missingId = R.id.ivImage
            val ivImage = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.ivImage)
            if (ivImage != null) {
                missingId = R.id.tv_count
                val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_count)
                if (tvCount != null) {
                    return PickImageViewHolder(FragmentThanksBinding(view as ConstraintLayout, ivImage, tvCount, 3))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Every viewType other than 0 gets an ad holder.
        return AdViewHolder(AdsLoadingBinding.inflateAds(LayoutInflater.from(parent.context),parent))


    }

}
