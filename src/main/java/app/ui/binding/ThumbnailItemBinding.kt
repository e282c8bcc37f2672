/*
 * Binds a thumbnail item layout. mapBindings fills two slots: the root ConstraintLayout at 0, and
 * tvThumbnail at 1, which is cast to ImageView and passed to HorizontalAlbumBinding. One dirty
 * bit, set by invalidateAll, makes the next executeBindings call app.internal.h_2.l on the root
 * layout with true and the gray_alpha80 color resource.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ardrawing.sketch.anime.paint.R

class ThumbnailItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HorizontalAlbumBinding(bindingComponent, root, bindings[1] as ImageView) {
    /**
     * Starts at -0x1 and becomes 0x1 once init calls invalidateAll.
     */
    private var dirtyFlags: Long = -0x1
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout

    init {
        rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds))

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

    /**
     * Any variable id is accepted and dropped; nothing here stores the value or sets a dirty bit.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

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
        // Only bit 0 is tested; any other set bit would be cleared above without effect.
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(rootLayout, true, colorGrayAlpha)
        }
    }
    companion object {
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvThumbnail, 1)
        }
    }
}
