package viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdsLoadingBinding
import com.example.app_draw_sketch.data.model.ad.ViewAdModel

/**
 * An ad row. A placeholder without a view asks for its ad through onReLoadAds; the list then puts
 * a copy holding the loaded view at that position, which this holder shows.
 */
class AdViewHolder(val binding: AdsLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ViewAdModel, currentPos: Int, onReLoadAds: (ViewAdModel, Int) -> Unit) {
        val container = binding.container
        container.removeAllViews()
        val view = item.view
        if (view == null) {
            onReLoadAds(item, currentPos)
            return
        }
        // A view moves between rows when the list is rebound, so it leaves its old row first.
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }
}
