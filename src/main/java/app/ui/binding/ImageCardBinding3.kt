/*
 * Binds an image card layout whose root is a CardView. mapBindings fills four slots, three of them
 * from the id table. The private constructor hands slots 2, 1 and 3 to ImageCardBaseBinding and
 * keeps slot 0 as rootCard. Each rebind applies app.internal.h_2.l to the card itself.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ardrawing.sketch.anime.paint.R

class ImageCardBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ImageCardBaseBinding(
    root,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[3] as TextView,
    bindingComponent) {
    private var dirtyFlags: Long = -0x1
    /**
     * The root, slot 0, is the only view whose tag init clears; the three child views are found
     * through the id table.
     */
    val rootCard: CardView = bindings[0] as CardView

    init {
        rootCard.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * As in the other bindings, the flags are copied and cleared under the lock, and the card is
     * styled only on a pass where bit 0 was set.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var colorGrayAlpha: Int = 0
        if (dirtyFlags and 0x1L != 0L) {
            colorGrayAlpha = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(rootCard, true, colorGrayAlpha)
        }
    }
    companion object {
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.ivFavorite, 2)
            sViewsWithIds.put(R.id.tvDownload, 3)
        }
    }
}
