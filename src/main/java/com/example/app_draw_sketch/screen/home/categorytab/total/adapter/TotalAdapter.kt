/*
 * A RecyclerView adapter for the total tab of the home screen, fed by an AsyncListDiffer whose
 * current list drives counting, view types and binding. Row 0 must hold a list of AnimeAlbumModel
 * and row 1 a list of ImageModel; each is shown through a new nested adapter. Later rows are
 * BaseAdModel entries, bound either as ad views or as five-tile album cards. Clicks go out through
 * the nullable constructor callbacks, some of them through helper listener classes that are given
 * this adapter.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.CrashReporter
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import albums.AnimeAlbumListAdapter as AnimeAlbumAdapter
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.BaseAdModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.extension.loadImageModel
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.CategoryTilesBinding
import app.ui.binding.ItemTrendingCategoriesBinding
import app.ui.binding.TrendingImageBinding
import java.util.Locale
import analytics.AnalyticsLogger
import viewholder.AdViewHolder
import viewholder.AlbumViewHolder
import viewholder.CategoryViewHolder
import viewholder.FooterViewHolder
import viewholder.TrendingCategoriesViewHolder

/**
 * Every callback is optional, and a null callback makes the matching tap do nothing. onAdClick
 * receives the tapped image together with the outer row position, from both the favourite star on
 * album cards and the images in the trending row.
 */
class TotalAdapter(
    val onImageClick: ((ImageModel) -> Unit)? = null,
    @JvmField val onAlbumClick: ((AlbumWithImages) -> Unit)? = null,
    @JvmField
    val onTrendingClick: ((AlbumWithImages) -> Unit)? = null,
    val onSeeAllClick: ((AnimeAlbumModel) -> Unit)? = null,
    private val onAdClick: ((ImageModel, Int) -> Unit)? = null,
    val onAdLoad: ((ViewAdModel, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values only need to be distinct from one another, because getItemViewType and
     * onCreateViewHolder compare against them.
     */
    private val TYPE_PLACEHOLDER = 1
    private val TYPE_CATEGORY = 2
    private val TYPE_TRENDING_IMAGES = 3
    private val TYPE_TRENDING_CATEGORIES = 4
    private val TYPE_AD = 5
    /**
     * Diffs are computed off the main thread and then dispatched to this adapter, so every index
     * used while binding refers to the differ's latest list.
     */
    private val differ = AsyncListDiffer(this, AdDiffCallback())
    fun getCurrentItems(): List<Any> = differ.currentList

    /**
     * The new list takes effect only after the diff is dispatched, and it should not be mutated
     * once it has been submitted.
     */
    fun submitList(list: List<Any>) = differ.submitList(list)

    // The favourite is flipped on the shared model, which the differ cannot see, so the row is
    // bound again by position.
    fun updateFavorite(model: ImageModel, position: Int) = notifyItemChanged(position)

    /**
     * The count includes the two trending rows at positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return getCurrentItems().size
    }

    // The first two rows are always the trending sections; the rest are categories or ads.
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_TRENDING_CATEGORIES

        1 -> TYPE_TRENDING_IMAGES

        else -> {
            // An entry becomes an ad row only if it is a BaseAdModel and isAd() returns true. A
            // BaseAdModel with isAd() false becomes a category row, and its data is then cast to
            // AlbumWithImages.
            if (getCurrentItems()[position] is BaseAdModel<*> &&
                (getCurrentItems()[position] as BaseAdModel<*>).isAd()
            ) {
                TYPE_AD
            } else {
                TYPE_CATEGORY
            }
        }
    }

    /**
     * Binding is chosen by the holder's class, which onCreateViewHolder picked from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            try {
                // A wrong entry type, a data value that is not an AlbumWithImages, or a null album
                // name (the !! below) all throw here. The exception is caught below, and a
                // recycled holder keeps whatever it showed before.
                val albumWithImages =
                    (getCurrentItems()[position] as BaseAdModel<*>).data as AlbumWithImages
                holder.binding.apply {
                    // Only the first character is uppercased, so "naruto" becomes "Naruto" and the
                    // rest is left as it is.
                    tvTileCategory.text = albumWithImages.album.name!!.capitalize(Locale.ROOT)
                    tvSeeAll.setOnClickListener {
                        onAlbumClick?.invoke(albumWithImages)
                    }
                    // The row position is passed on so that favourite taps can report it through
                    // onAdClick.
                    bindAlbumImages(this, albumWithImages, position)
                    root.setOnClickListener {
                        onAlbumClick?.invoke(albumWithImages)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // The exception is sent to the crash reporter instead of ending the app.
                CrashReporter.getInstance().recordException(exception)
            }
        } else if (holder is AlbumViewHolder) {
            // This is an unchecked cast: the element types are only checked when the nested
            // adapter reads them.
            val imageModelList = getCurrentItems()[position] as List<ImageModel>
            holder.binding.apply {
                countText.text = "Trending images"
            }
            holder.binding.titleText.setOnClickListener(AlbumItemClickListener(this, holder, imageModelList))

            // A fresh nested adapter is built on every bind. Its image taps are forwarded with
            // this row's position, which is 1 for the trending-images row.
            val adapter = TrendingImageAdapter(
                false,
                { imageModel: ImageModel -> onAdClick?.invoke(imageModel, position) },
                TotalAdapterBindViewTrendingImages(this),
                0
            )
            adapter.setImages(imageModelList)
            holder.recyclerView.adapter = adapter
        } else if (holder is TrendingCategoriesViewHolder) {
            val trendingAlbums = getCurrentItems()[position] as List<AnimeAlbumModel>
            holder.binding.apply {
                subtitleText.text = "Anime albums"
                headerText.visibility = View.GONE
            }
            // The albums are copied into a mutable list and the adapter is notified before it is
            // attached to the nested RecyclerView.
            val adapter = AnimeAlbumAdapter(TotalAdapterBindViewAnimeAlbums(this))
            adapter.items = trendingAlbums.toMutableList()
            adapter.notifyDataSetChanged()
            holder.recyclerView.adapter = adapter
        } else if (holder is AdViewHolder) {
            // A null ad returns before binding, so the holder keeps its previous content.
            val ad = (getCurrentItems()[position] as BaseAdModel<*>).ad
            println("Bind adView: $position ${ad?.timeStamp} $ad")
            holder.bind(ad ?: return, position, TotalAdapterBindViewAds(this))
        }
    }

    /**
     * Any unknown view type falls back to the same loading footer used for TYPE_PLACEHOLDER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_TRENDING_CATEGORIES) {
            val binding = ItemTrendingCategoriesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TrendingCategoriesViewHolder(binding)
        } else if (viewType == TYPE_TRENDING_IMAGES) {
            val binding =
                TrendingImageBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AlbumViewHolder(binding, false)
        } else if (viewType == TYPE_CATEGORY) {
            val binding =
                CategoryTilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding)
        } else if (viewType == TYPE_AD) {
            val binding = AdsLoadingBinding.inflateAds(LayoutInflater.from(parent.context), parent)
            return AdViewHolder(binding)
        } else if (viewType == TYPE_PLACEHOLDER) {
            val binding =
                AdsLoadingBinding.inflateLoading(LayoutInflater.from(parent.context), parent)
            return FooterViewHolder(binding)
        } else {
            val binding =
                AdsLoadingBinding.inflateLoading(LayoutInflater.from(parent.context), parent)
            return FooterViewHolder(binding)
        }
    }

    /**
     * The analytics list name is built from the album name, so the album "Cats" logs as
     * "Home_Total_Cats". The click is then forwarded to onImageClick.
     */
    fun onAlbumImageClicked(albumWithImages: AlbumWithImages, imageModel: ImageModel) {
        AnalyticsLogger.logImageEvent(
            listName = "Home_Total_${albumWithImages.album.name}",
            image = imageModel,
            category = albumWithImages.album.name.toString()
        )
        onImageClick?.invoke(imageModel)
    }

    /**
     * Images 0 to 4 fill the big, top-left, top-right, bottom-left and bottom-right tiles. Any
     * tile without an image is reset to the gallery placeholder and loses its listener, since
     * recycled views would otherwise keep the last album's images. For example, with 3 images the
     * big, top-left and top-right tiles load, and the two bottom tiles show the placeholder.
     */
    private fun bindAlbumImages(
        holder: CategoryTilesBinding, albumWithImages: AlbumWithImages, index: Int
    ) {
        albumWithImages.images.let { images ->
            if (images != null && !albumWithImages.images.isNullOrEmpty()) {
                albumWithImages.images?.get(0).let { imageModel ->
                    if (imageModel != null) {
                        holder.ivBigImage.loadImageModel(imageModel)
                        holder.ivBigImage.setOnClickListener {
                            onAlbumImageClicked(albumWithImages, imageModel)
                        }
                        // A star tap reports the first image and its row. The caller can then call
                        // updateFavorite to redraw the star.
                        val clickHandler = View.OnClickListener {
                            onAdClick?.invoke(imageModel, index)
                        }
                        holder.ivFavorite.apply {
                            setOnClickListener(clickHandler)
                            // Any value other than true or false leaves the current icon
                            // unchanged.
                            when (imageModel.isFavorite) {
                                true -> setImageResource(R.drawable.ic_star_favorite_selected)
                                false -> setImageResource(R.drawable.ic_star_favorite)
                                else -> null
                            }
                        }
                    }
                }
            } else {
                // The favourite star keeps its current icon but stops responding to taps.
                holder.ivBigImage.setImageResource(R.drawable.img_gallery)
                holder.ivBigImage.setOnClickListener(null)
                holder.ivFavorite.setOnClickListener(null)
            }

            if (images != null) {
                // The top-left tile needs at least 2 images, because it shows the image at index
                // 1.
                if (images.size >= 2) {
                    albumWithImages.images?.get(1)?.let { imageModel ->
                        holder.ivTopLeftImage.loadImageModel(imageModel)
                        holder.ivTopLeftImage.setOnClickListener {
                            onAlbumImageClicked(albumWithImages, imageModel)
                        }
                    }
                } else {
                    holder.ivTopLeftImage.setImageResource(R.drawable.img_gallery)
                    holder.ivTopLeftImage.setOnClickListener(null)
                }
            } else {
                holder.ivTopLeftImage.setImageResource(R.drawable.img_gallery)
                holder.ivTopLeftImage.setOnClickListener(null)
            }

            if (images != null) {
                if (images.size >= 3) {
                    // The top-right tile opens the whole album through onAlbumClick, while the
                    // other tiles report the single image they show.
                    albumWithImages.images?.get(2)?.let { imageModel ->
                        holder.ivTopRightImage.loadImageModel(imageModel)
                        holder.ivTopRightImage.setOnClickListener {
                            onAlbumClick?.invoke(albumWithImages)
                        }
                    }
                } else {
                    holder.ivTopRightImage.setImageResource(R.drawable.img_gallery)
                    holder.ivTopRightImage.setOnClickListener(null)
                }
            } else {
                holder.ivTopRightImage.setImageResource(R.drawable.img_gallery)
                holder.ivTopRightImage.setOnClickListener(null)
            }

            if (images != null) {
                // At least 4 images are needed, because this tile shows the image at index 3.
                if (images.size >= 4) {
                    albumWithImages.images?.get(3)?.let { imageModel ->
                        holder.ivBottomLeftImage.loadImageModel(imageModel)
                        holder.ivBottomLeftImage.setOnClickListener {
                            onAlbumImageClicked(albumWithImages, imageModel)
                        }
                    }
                } else {
                    holder.ivBottomLeftImage.setImageResource(R.drawable.img_gallery)
                    holder.ivBottomLeftImage.setOnClickListener(null)
                }
            } else {
                holder.ivBottomLeftImage.setImageResource(R.drawable.img_gallery)
                holder.ivBottomLeftImage.setOnClickListener(null)
            }

            if (images != null) {
                // At least 5 images are needed, because this tile shows the image at index 4, the
                // last one drawn on the card.
                if (images.size >= 5) {
                    albumWithImages.images?.get(4)?.let { imageModel ->
                        holder.ivBottomRightImage.loadImageModel(imageModel)
                        holder.ivBottomRightImage.setOnClickListener {
                            onAlbumImageClicked(albumWithImages, imageModel)
                        }
                    }
                } else {
                    holder.ivBottomRightImage.setImageResource(R.drawable.img_gallery)
                    holder.ivBottomRightImage.setOnClickListener(null)
                }
            } else {
                holder.ivBottomRightImage.setImageResource(R.drawable.img_gallery)
                holder.ivBottomRightImage.setOnClickListener(null)
            }
        }
    }
}
