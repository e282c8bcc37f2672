/*
 * Binds a favorite image card in which CardImagesBinding receives the CardView root from slot 0
 * and two ImageViews from slots 2 and 1. Three views are mapped. After clearing the card's tag and
 * registering the root, the constructor sets the single dirty bit. executeBindings reads and
 * clears that bit under the object's lock, and when it was set, passes the card, true and the
 * gray_alpha80 color resource id to h_2.l.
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

class FavoriteImageCardBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : CardImagesBinding(
    bindingComponent,
    view,
    bindings[0] as CardView,
    bindings[2] as ImageView,
    bindings[1] as ImageView
) {
    /**
     * Only bit 0x1 is tested. After construction it is 1 until the first executeBindings.
     */
    var dirtyFlags: Long = -1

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
        // With dirtyFlags 1, this is true and the id is gray_alpha80. With 0, both are skipped.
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
     * card comes from the superclass and refers to the root passed as slot 0.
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

    /**
     * Stays true from invalidateAll until executeBindings clears the flags.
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
     * The slots match the casts: 1 is the second ImageView argument and 2 is the first.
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
