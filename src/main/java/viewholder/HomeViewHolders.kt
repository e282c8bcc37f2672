package viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdsLoadingBinding
import app.ui.binding.BaseSingleFrameBinding
import app.ui.binding.CategoryTilesBinding
import app.ui.binding.ItemTrendingCategoriesBinding
import app.ui.binding.ItemTrendingCategoriesKpopBinding
import app.ui.binding.TrendingImageBinding
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.screen.home.adapter.TrendingImageAdapter

/**
 * The row holders of the home tab lists. Each keeps its binding; the rows holding a horizontal
 * list expose it as recyclerView.
 */
class AlbumViewHolder(val binding: TrendingImageBinding, isTrending: Boolean) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.imageList

    init {
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = TrendingImageAdapter(false, null, null, 0).apply { this.isTrending = isTrending }
    }
}

class CategoryViewHolder(val binding: CategoryTilesBinding) : RecyclerView.ViewHolder(binding.root)

class TrendingCategoriesViewHolder(val binding: ItemTrendingCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.list.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}

class CategoriesViewHolder(val binding: ItemTrendingCategoriesKpopBinding) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.list.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}

class HeaderViewHolder(val binding: BaseSingleFrameBinding) : RecyclerView.ViewHolder(binding.root)

class FooterViewHolder(val binding: AdsLoadingBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Shows the ad's view once it has one; onAdChanged asks for the row at a position to be bound again.
 */
class AdViewHolder(val binding: AdsLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(ad: ViewAdModel?, position: Int, onAdChanged: (Int) -> Unit) {
        val view = ad?.view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        binding.container.removeAllViews()
        binding.container.addView(view)
    }

    /**
     * The list screens' form: a placeholder without a view asks for its ad through onReLoadAds; the
     * list then puts a copy holding the loaded view at that position, which this shows.
     */
    fun bind(item: ViewAdModel, currentPos: Int, onReLoadAds: (ViewAdModel, Int) -> Unit) {
        if (item.view == null) {
            binding.container.removeAllViews()
            onReLoadAds(item, currentPos)
        } else bind(item, currentPos) { _: Int -> }
    }
}
