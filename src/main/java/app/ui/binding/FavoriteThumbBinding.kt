/*
 * Binds a favorite thumbnail whose CardView root, in slot 0, is kept here, while IconPairBinding
 * takes the ImageViews from slots 2 and 1. The constructor maps three views, clears the card's
 * tag, registers the root and marks the binding dirty. executeBindings clears the mark and, since
 * it was set, calls h_2.l with the card, true and R.color.gray_alpha80. invalidateAll is the only
 * way back to a dirty state.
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

class FavoriteThumbBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : IconPairBinding(
    bindingComponent,
    view,
    bindings[2] as ImageView,
    bindings[1] as ImageView
) {
    /**
     * Starts at -1 and becomes 1 in init. A value of 0 means nothing is pending.
     */
    var dirtyFlags: Long = -1
    val cardView: CardView

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // The bit is masked from the local copy, so a concurrent invalidateAll does not change
        // this pass.
        val adapterSetSetState: Boolean = (dirtyFlagsLocal and 0x1L) != 0L
        val adapterSetSetStateState: Int = if (adapterSetSetState) R.color.gray_alpha80 else 0
        if (adapterSetSetState) {
            h_2.l(
                cardView,
                adapterSetSetState,
                adapterSetSetStateState
            )
        }
    }

    init {
        // Slot 0 is always the root for mapBindings. Here it is the card itself.
        cardView = bindings[0] as androidx.cardview.widget.CardView
        cardView.setTag(null)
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

    /**
     * Returns false for every field id. No observable field is tracked, so field changes never
     * trigger a rebind.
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
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.ivFavorite, 2)
        }
    }
}
