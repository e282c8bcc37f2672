/*
 * Binds a recommendation card with a ConstraintLayout root in slot 0 and a CardView in slot 1,
 * which is kept here. BaseRecommendCardBinding receives a ShapeableImageView from slot 2 and a
 * TextView from slot 4. mapBindings fills six slots, four of them by the ids in sViewsWithIds.
 * Construction clears the tags on the card and the root, registers the root and sets one dirty
 * bit. The next executeBindings clears that bit and calls h_2.l with the card, true and
 * R.color.gray_alpha80.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import com.google.android.material.imageview.ShapeableImageView
import app.internal.h_2

class RecommendCardBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : BaseRecommendCardBinding(
    bindingComponent,
    view,
    bindings[2] as ShapeableImageView,
    bindings[4] as TextView
) {
    var dirtyFlags: Long = -1
    val cardView: CardView

    /**
     * Six slots: the root at 0, the card at 1, and ids for slots 2 to 5.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // Example: dirtyFlags 1 gives true and gray_alpha80. After the lock block sets the field
        // to 0, a repeat call computes false and skips h_2.l.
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
        // The card is found by its binding tag, because slot 1 has no entry in sViewsWithIds.
        cardView = bindings[1] as androidx.cardview.widget.CardView
        cardView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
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
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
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
     * The id tvImage maps to slot 2, which is cast to ShapeableImageView. tv_name maps to slot 4,
     * the TextView. Slots 3 and 5 are mapped only.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvImage, 2)
            sViewsWithIds.put(R.id.tv_recommend, 3)
            sViewsWithIds.put(R.id.tv_name, 4)
            sViewsWithIds.put(R.id.iv_next, 5)
        }
    }
}
