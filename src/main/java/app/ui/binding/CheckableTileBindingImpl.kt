/*
 * Binds a five-slot card layout. Its root CardView, slot 0, is found by its binding tag and is the
 * only view handed to the superclass; slots 1 to 4 are found by id through sViewsWithIds. Init
 * maps the views, registers the binding and invalidates it. executeBindings consumes the dirty bit
 * and passes cardView to app.internal.h_2.l.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class CheckableTileBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : CardBinding2(component, view, os[0] as androidx.cardview.widget.CardView) {

    var mDirtyFlags = -1L

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds))

    init {
        val ivCheck = os[3] as android.widget.TextView
        val ivUnCheck = os[4] as android.widget.TextView
        val tvCategoryTile = os[2] as android.widget.TextView
        val tvImage = os[1] as com.google.android.material.imageview.ShapeableImageView
        // cardView is the root and the only tag-found slot, so its tag is cleared here after
        // mapping.
        this.cardView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts every variable id and ignores the value, so no variable can change what
     * executeBindings produces.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    /**
     * No observable fields are tracked, so no field change marks anything dirty.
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
            app.internal.h_2.l(this.cardView, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvImage, 1)
            sViewsWithIds.put(R.id.tvCategoryTile, 2)
            sViewsWithIds.put(R.id.ivCheck, 3)
            sViewsWithIds.put(R.id.ivUnCheck, 4)
        }
    }

}
