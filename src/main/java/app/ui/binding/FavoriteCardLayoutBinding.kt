/*
 * Binds a favorite card layout with a ConstraintLayout root in slot 0 and a CardView in slot 1.
 * The two ImageViews in slots 3 and 2 go to IconPairAltBinding. The card is kept as a field, and
 * the root only has its tag cleared. Construction sets one dirty bit, and executeBindings consumes
 * it to call h_2.l on the card with true and the gray_alpha80 color resource id.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import app.internal.h_2

class FavoriteCardLayoutBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : IconPairAltBinding(
    bindingComponent,
    view,
    bindings[3] as ImageView,
    bindings[2] as ImageView
) {
    var dirtyFlags: Long = -1
    val cardView: CardView

    /**
     * mapBindings fills four slots: the root at 0, the card at 1, and the two ids in sViewsWithIds
     * at 2 and 3.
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
        // Example: a fresh instance has dirtyFlags 1, so this is true and h_2.l gets cardView,
        // true and gray_alpha80. Once the bit is cleared, the next call sees 0 and does nothing.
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
        // Slot 1 is absent from sViewsWithIds, so mapBindings fills it from the card's binding tag
        // rather than from an id.
        cardView = bindings[1] as androidx.cardview.widget.CardView
        // Both the card and the root in slot 0 have their tags cleared. The root is not kept as a
        // field.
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

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvImage, 2)
            sViewsWithIds.put(R.id.ivFavorite, 3)
        }
    }
}
