/*
 * Binds a sketch item layout of ten slots. Three LinearLayouts have their tags cleared at
 * construction and are later passed, one after another, to app.internal.h_2.l. Init maps the
 * views, clears tags on the three rows and the root, registers the binding and invalidates it.
 * executeBindings consumes the one dirty bit and makes the three calls only when it was set.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

/**
 * Ten slots. The superclass takes slots 2, 3 and 1 (the tagged rows), then slot 5 (ivImage),
 * slot 8 (shine) and slot 9 (btPaint).
 */
class SketchItemBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : ThreeLinearBinding(component, view, os[2] as android.widget.LinearLayout, os[3] as android.widget.LinearLayout, os[1] as android.widget.LinearLayout, os[5] as android.widget.ImageView, os[8] as android.view.View, os[9] as android.widget.ImageView) {

    /**
     * The initial -1 marks the binding as pending even before init runs. invalidateAll then
     * narrows it to the single bit 1.
     */
    var mDirtyFlags = -1L

    /**
     * Slots 0 to 3 are found by binding tags. Slots 4 to 9 are found through sViewsWithIds.
     */
    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds))

    init {
        val cvImage = os[4] as androidx.cardview.widget.CardView
        // Tag clearing covers only the slots that mapBindings found by tag. The views from
        // sViewsWithIds have no binding tag to clear here.
        this.linearFirst.setTag(null)
        this.linearSecond.setTag(null)
        this.linearThird.setTag(null)
        val ivDraw = os[6] as android.widget.ImageView
        val tvSketch = os[7] as android.widget.TextView
        val mainLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
        mainLayout.setTag(null)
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
     * Returns true for any variable id and keeps nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The pass works from its own copy of the flags. An invalidateAll after this point sets
        // the bit again for the next pass.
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
            // Example: with flags 1, the three rows each get true and R.color.gray_alpha80 in
            // first, second, third order. With flags 0, none of these calls happen.
            app.internal.h_2.l(this.linearFirst, true, hex_bgr_cardview)
            app.internal.h_2.l(this.linearSecond, true, hex_bgr_cardview)
            app.internal.h_2.l(this.linearThird, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            // Maps ids to slots 4 to 9, matching the casts in the class header and init. Changing
            // a number here moves which view lands in which slot.
            sViewsWithIds.put(R.id.cvImage, 4)
            sViewsWithIds.put(R.id.ivImage, 5)
            sViewsWithIds.put(R.id.ivDraw, 6)
            sViewsWithIds.put(R.id.tv_sketch, 7)
            sViewsWithIds.put(R.id.shine, 8)
            sViewsWithIds.put(R.id.btPaint, 9)
        }
    }

}
