/*
 * Binds a category layout, keeping its RelativeLayout root here and passing the RecyclerView and
 * two TextViews to RecyclerFooterBinding. The bindings array has four slots: 0 is the root, and 1
 * to 3 are filled from the ids in sViewsWithIds and handed to the superclass in reverse order. The
 * constructor marks the binding dirty, so the next executeBindings gives the root, true and the
 * gray_alpha80 color resource id to h_2.l once.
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

class CategoryGridBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : RecyclerFooterBinding(
    bindingComponent,
    view,
    bindings[3] as RecyclerView,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
    var dirtyFlags: Long = -1
    val categoryLayout: RelativeLayout

    /**
     * The casts in the private constructor throw ClassCastException if the layout's view types
     * stop matching these four slots.
     */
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
        // Example: after invalidateAll, dirtyFlags is 1, and 1 and 0x1 is 1. The flag is therefore
        // true and the color id is gray_alpha80. A second call finds 0 and skips h_2.l.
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
     * Slots 1 to 3 here line up with the TextView, TextView and RecyclerView casts passed to the
     * superclass.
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
