/*
 * Binds a favorite card whose CardView root, in slot 0, is passed to CardBinding together with two
 * ImageViews from slots 2 and 1. The constructor maps three views, clears the card's tag,
 * registers the root and sets the dirty bit. executeBindings then clears the bit and passes the
 * card, true and R.color.gray_alpha80 to h_2.l. Until invalidateAll is called again, further
 * executeBindings calls do nothing.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import app.internal.h_2

class FavoriteCardBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : CardBinding(
    bindingComponent,
    view,
    bindings[0] as CardView,
    bindings[2] as ImageView,
    bindings[1] as ImageView
) {
    /**
     * Starts at -1 but is set to 1 by the init block's invalidateAll. Only bit 0x1 matters.
     */
    var dirtyFlags: Long = -1

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds)
    )

    /**
     * Snapshotting the flags first lets the h_2.l call run outside the lock.
     */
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
                card,
                adapterSetSetState,
                adapterSetSetStateState
            )
        }
    }

    /**
     * card here is the superclass's view, taken from slot 0 of the mapped array.
     */
    init {
        card.setTag(null)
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
     * Slot 0 is not listed because it is the root view itself.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.ivFavorite, 2)
        }
    }
}
