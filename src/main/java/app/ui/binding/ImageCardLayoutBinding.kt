/*
 * Binds an image card layout with a ConstraintLayout root in slot 0 and a CardView in slot 1,
 * which is kept here. IconTextBinding receives an ImageView from slot 2 and a TextView from slot
 * 3, with the view first and the binding component last. The flow matches the sibling bindings,
 * with one difference: executeBindings passes R.color.gray_alpha60 rather than gray_alpha80 to
 * h_2.l, along with the card and true.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import app.internal.h_2

/**
 * This superclass takes the view as its first argument and the binding component as its last,
 * unlike the other bindings here.
 */
class ImageCardLayoutBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : IconTextBinding(
    view,
    bindings[2] as ImageView,
    bindings[3] as TextView,
    bindingComponent
) {
    var dirtyFlags: Long = -1
    val cardView: CardView

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
    )

    public override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val adapterSetSetState: Boolean = (dirtyFlagsLocal and 0x1L) != 0L
        // The color here is gray_alpha60. With dirtyFlags 1 the flag is true and this id is used.
        // With 0 the id is 0 and no call is made.
        val adapterSetSetStateState: Int = if (adapterSetSetState) R.color.gray_alpha60 else 0
        if (adapterSetSetState) {
            h_2.l(
                cardView,
                adapterSetSetState,
                adapterSetSetStateState
            )
        }
    }

    init {
        // Slot 1 is not in sViewsWithIds, so mapBindings finds the card by its binding tag.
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
     * Slots 2 to 4 correspond to ids. Only 2 and 3 are cast and given to the superclass.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_image, 2)
            sViewsWithIds.put(R.id.tvImage, 3)
            sViewsWithIds.put(R.id.iv_next, 4)
        }
    }
}
