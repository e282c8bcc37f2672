/*
 * Binds a three-slot layout. The root ConstraintLayout in slot 0 is found by its binding tag. The
 * two image views in slots 1 and 2 are found by id and given to the superclass in the order slot
 * 2, slot 1. A one-bit dirty flag set at construction makes the next executeBindings pass call
 * app.internal.h_2.l on the root.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class FavoriteTileBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : ImageSwitchBinding(component, view, os[2] as android.widget.ImageView, os[1] as android.widget.ImageView) {

    var mDirtyFlags = -1L
    val mainLayout: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * mapBindings is asked for 3 slots. sViewsWithIds names slots 1 and 2, so slot 0 can only be
     * filled from a binding tag.
     */
    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds))

    init {
        this.mainLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mainLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1
        }
        requestRebind()
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings use, so it sees a value
     * written by either one.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    /**
     * Returns false for every field, so no observed change requests a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val hex_bgr_cardview = if ((dirtyFlags and 0x1L) != 0L) {
            R.color.gray_alpha80
        } else {
            0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(this.mainLayout, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.ivFavorite, 2)
        }
    }

}
