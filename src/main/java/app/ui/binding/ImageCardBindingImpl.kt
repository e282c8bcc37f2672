/*
 * Binds a four-slot card layout whose superclass receives no views. Slots 0 and 1, the root
 * ConstraintLayout and a CardView, are found by binding tags, and slots 2 and 3 by id. Only
 * cardView is kept in a field. The rebind pass driven by the dirty bit hands cardView, not the
 * root, to app.internal.h_2.l.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class ImageCardBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : EmptyDataBinding(component, view) {

    var mDirtyFlags = -1L
    val cardView: androidx.cardview.widget.CardView

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    init {
        val ivFavorite = os[3] as android.widget.ImageView
        val tvImage = os[2] as android.widget.ImageView
        val mainLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
        // The root and cardView are both tag-found, so each has its tag cleared after mapping.
        mainLayout.setTag(null)
        this.cardView = os[1] as androidx.cardview.widget.CardView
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

    /**
     * Any nonzero value counts as pending, from the initial -1 to the 1 set by invalidateAll.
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

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does work only on a pass that finds bit 0x1 set. A pass with no invalidateAll since the last
     * one reads 0 and returns without calling anything.
     */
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
            sViewsWithIds.put(R.id.tvImage, 2)
            sViewsWithIds.put(R.id.ivFavorite, 3)
        }
    }

}
