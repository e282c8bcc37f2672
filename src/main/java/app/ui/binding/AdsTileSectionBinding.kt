/*
 * Binds a layout whose root RelativeLayout is kept here and whose ad container FrameLayout is
 * passed to FrameLayoutBinding. The public constructor gathers the views into a five-slot array.
 * Slot 0 is the root and the ids in sViewsWithIds fill slots 1 to 4. One dirty bit drives
 * rebinding: the constructor sets it, and executeBindings consumes it once, passing the root, true
 * and R.color.gray_alpha80 to h_2.l.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import app.internal.h_2

class AdsTileSectionBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FrameLayoutBinding(
    bindingComponent,
    view,
    bindings[1] as FrameLayout
) {
    /**
     * Only bit 0x1 is ever read. init replaces the starting -1 with 1 before any binding runs.
     */
    var dirtyFlags: Long = -1
    val rootLayout: RelativeLayout

    /**
     * mapBindings returns five views, indexed by the slots in sViewsWithIds, with the root at 0.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        val dirtyFlagsLocal: Long
        // The bit is read and cleared under one lock, so an invalidateAll arriving after this
        // point sets it again and is not lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val adapterSetSetState: Boolean = (dirtyFlagsLocal and 0x1L) != 0L
        val adapterSetSetStateState: Int = if (adapterSetSetState) R.color.gray_alpha80 else 0
        if (adapterSetSetState) {
            h_2.l(
                rootLayout,
                adapterSetSetState,
                adapterSetSetStateState
            )
        }
    }

    init {
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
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

    companion object {
        /**
         * Maps each view id to its slot in the bindings array. Slot 1 must stay the FrameLayout
         * that the superclass call casts.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.adsContainer, 1)
            sViewsWithIds.put(R.id.tvTileCategory, 2)
            sViewsWithIds.put(R.id.tvSeeAll, 3)
            sViewsWithIds.put(R.id.rcvImages, 4)
        }
    }
}
