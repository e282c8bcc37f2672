/*
 * Binds a trending-category tile in which ItemTrendingCategoriesBinding receives the RecyclerView
 * and two TextViews and this class keeps the RelativeLayout root. mapBindings fills four slots:
 * slot 0 is the root and the ids in sViewsWithIds fill slots 1 to 3. A one-bit dirty flag, guarded
 * by the object's lock, links invalidateAll, hasPendingBindings and executeBindings. The only work
 * done on a rebind is one h_2.l call on the root with the gray_alpha80 color resource id.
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

class CategoryTileBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ItemTrendingCategoriesBinding(
    bindingComponent,
    view,
    bindings[3] as RecyclerView,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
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
        // With the bit set (dirtyFlags 1), the flag is true and the id is gray_alpha80. With it
        // clear (0), the id would be 0, but h_2.l is not called at all.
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

    /**
     * categoryLayout is assigned before invalidateAll so that the rebind it requests finds the
     * field set.
     */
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

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    /**
     * Built once per class load and shared by every instance. It passes ids to mapBindings so each
     * view lands in the slot the casts expect.
     */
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
