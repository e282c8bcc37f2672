/*
 * Binds a three-slot layout whose root is a CardView in slot 0, found by its binding tag. Two
 * image views in slots 1 and 2 are found by id and passed to the superclass. Construction
 * invalidates, and the first executeBindings pass hands the root cardView to app.internal.h_2.l
 * with true and R.color.gray_alpha80.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class PremiumImageBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : DualImageBinding(component, view, os[2] as android.widget.ImageView, os[1] as android.widget.ImageView) {

    var mDirtyFlags = -1L
    /**
     * Holds the root view because executeBindings needs it and the superclass is given only the
     * two image views.
     */
    val cardView: androidx.cardview.widget.CardView

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds))

    init {
        this.cardView = os[0] as androidx.cardview.widget.CardView
        this.cardView.setTag(null)
        // Links this binding to the root view so it can be looked up from the view later.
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
     * Returns true for any id and keeps nothing, so binding output stays fixed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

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
            sViewsWithIds.put(R.id.ivPremium, 2)
        }
    }

}
