/*
 * Binds a trending-category row for ItemTrendingCategoriesKpopBinding, which receives the
 * RecyclerView and two TextViews, while the RelativeLayout root stays in this class. Construction
 * maps four views, clears the root's tag, registers the root with setRootTag and sets the single
 * dirty bit. The next executeBindings snapshots and clears that bit, and because it was set, calls
 * h_2.l with the root, true and R.color.gray_alpha80. No variables or observable fields feed this
 * binding.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import app.internal.h_2

class CategoryListBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ItemTrendingCategoriesKpopBinding(
    bindingComponent,
    view,
    bindings[3] as RecyclerView,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
    /**
     * Holds pending work as bit 0x1. It is 1 after any invalidateAll and 0 once executeBindings
     * has run.
     */
    var dirtyFlags: Long = -1
    val categoryLayout: RelativeLayout

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val adapterSetSetState: Boolean = (dirtyFlagsLocal and 0x1L) != 0L
        val adapterSetSetStateState: Int = if (adapterSetSetState) R.color.gray_alpha80 else 0
        if (adapterSetSetState) {
            h_2.l(
                categoryLayout,
                adapterSetSetState,
                adapterSetSetStateState
            )
        }
    }

    init {
        categoryLayout = bindings[0] as RelativeLayout
        categoryLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1
        }
        requestRebind()
    }

    /**
     * Reads under the same lock that executeBindings uses, so true means a rebind is still owed to
     * the root.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts any variable id and ignores the value. No call here changes what executeBindings
     * applies.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    /**
     * Every field id falls through to false, so no field change schedules a rebind. Only
     * invalidateAll does.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvTileCategory, 1)
            sViewsWithIds.put(R.id.tvSeeAll, 2)
            sViewsWithIds.put(R.id.rcvImages, 3)
        }
    }
}
