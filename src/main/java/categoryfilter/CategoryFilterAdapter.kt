/*
 * RecyclerView adapter over items that draws each one with a LinearCardBinding: a remote icon, the
 * category name and a background chosen by the item's isSelected flag. A tap invokes
 * onCategoryClick with that item and then rebinds its row, so the background reflects whatever the
 * callback set on isSelected.
 */
package categoryfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearCardBinding
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.data.model.CategoryFilterModel
import com.example.app_draw_sketch.extension.loadImage

/**
 * The category chips of the category filter: icon and name, outlined while selected. A tap hands
 * the category to onCategoryClick and redraws its chip.
 */
class CategoryFilterAdapter(
    val context: Context?,
    val onCategoryClick: ((CategoryFilterModel) -> Unit)?
) : RecyclerView.Adapter<CategoryFilterAdapter.CategoryHolder>() {
    /**
     * The adapter does not observe this list, so changes to it show only after a notify call.
     */
    var items: MutableList<CategoryFilterModel> = mutableListOf()
    val selectedCategories = mutableListOf<CategoryFilterModel>()

    class CategoryHolder(val binding: LinearCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(LinearCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = items[position]
        // A null iconRemote becomes an empty string before it is passed to loadImage.
        holder.binding.imageView.loadImage(category.iconRemote.orEmpty())
        holder.binding.labelText.text = category.categoryName
        // Only isSelected == true outlines the chip; false and null both give the plain
        // background.
        holder.binding.linearContainer.setBackgroundResource(
            if (category.isSelected == true) R.drawable.bg_white_outline_conner_8 else R.drawable.bg_background_conner_8
        )
        holder.binding.root.setOnClickListener {
            onCategoryClick?.invoke(category)
            // bindingAdapterPosition is read at click time rather than captured at bind time, so
            // the row redrawn is the one the holder shows now, even after insertions or moves.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
