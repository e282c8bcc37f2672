/*
 * Binds an image card whose CardView root is slot 0. CardTextBinding receives that card, a
 * ShapeableImageView from slot 1 and a TextView from slot 3. mapBindings fills five slots, with
 * slots 1 to 4 taken from the ids in sViewsWithIds. As in the other bindings, one dirty bit set at
 * construction makes the next executeBindings call h_2.l once on the card with true and the
 * gray_alpha80 color resource id.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import com.google.android.material.imageview.ShapeableImageView
import app.internal.h_2

class ImageCardBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : CardTextBinding(
    bindingComponent,
    view,
    bindings[0] as CardView,
    bindings[1] as ShapeableImageView,
    bindings[3] as TextView
) {
    var dirtyFlags: Long = -1

    /**
     * The array size of 5 covers the root plus the highest slot, 4, listed in sViewsWithIds.
     */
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
        // Example: dirtyFlags is 1 after init, 1 and 0x1 gives 1, and the flag is true. After the
        // flags are cleared, the same test gives false.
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
     * card is the superclass's reference to the slot 0 root.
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

    /**
     * Ignores every variable and reports it as handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    /**
     * The id tvImage resolves to slot 1, which is cast to ShapeableImageView. Slots 2 and 4 are
     * mapped but not passed on.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.tv_recommend, 2)
            sViewsWithIds.put(R.id.tv_name, 3)
            sViewsWithIds.put(R.id.iv_next, 4)
        }
    }
}
