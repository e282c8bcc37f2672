/*
 * Binds a favorite image item whose CardView root in slot 0 is kept here, while the ImageViews
 * from slots 2 and 1 go to ImagePairBinding. The public constructor maps three views and the init
 * block clears the card's tag, registers the root and sets the dirty bit. The next executeBindings
 * takes and clears the bit under the lock, then hands the card, true and R.color.gray_alpha80 to
 * h_2.l. The overrides here are declared public explicitly.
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

class FavoriteImageBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ImagePairBinding(
    bindingComponent,
    view,
    bindings[2] as ImageView,
    bindings[1] as ImageView
) {
    /**
     * Bit 0x1 means a rebind is owed. The init block sets it to 1, replacing -1.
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
        // The root view itself is the card. It does not appear in sViewsWithIds, because
        // mapBindings always puts the root at index 0.
        cardView = bindings[0] as androidx.cardview.widget.CardView
        cardView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Setting the bit under the lock before requestRebind ensures the scheduled executeBindings
     * sees it.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true for any id without storing the value, so variables have no effect on what is
     * bound.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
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
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.ivFavorite, 2)
        }
    }
}
