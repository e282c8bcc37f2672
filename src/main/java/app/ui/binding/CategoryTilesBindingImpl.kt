/*
 * Binds a fourteen-slot tile layout. Slot 0, the root ConstraintLayout, is found by its binding
 * tag, and slots 1 to 13 are found by id through sViewsWithIds. Eight of those slots, two text
 * views and six image views, go to the superclass. A single dirty bit drives the rebind: init sets
 * it, and executeBindings clears it and, if it was set, calls app.internal.h_2.l on the root with
 * true and R.color.gray_alpha80.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class CategoryTilesBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : CategoryTilesBinding(component, view, os[4] as android.widget.ImageView, os[11] as android.widget.ImageView, os[13] as android.widget.ImageView, os[5] as android.widget.ImageView, os[7] as android.widget.ImageView, os[9] as android.widget.ImageView, os[2] as android.widget.TextView, os[1] as android.widget.TextView) {

    var mDirtyFlags = -1L
    val mainLayout: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * mapBindings returns an array of 14 slots. A view missing from the inflated layout leaves its
     * slot null, and the non-null casts in the primary constructor and init then throw.
     */
    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds))

    init {
        val cvBigImage = os[3] as androidx.cardview.widget.CardView
        val cvBottomLeftImage = os[10] as androidx.cardview.widget.CardView
        val cvBottomRightImage = os[12] as androidx.cardview.widget.CardView
        val cvTopLeftImage = os[6] as androidx.cardview.widget.CardView
        val cvTopRightImage = os[8] as androidx.cardview.widget.CardView
        this.mainLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
        // Clears the binding tag that mapBindings used to locate the root. setRootTag then stores
        // this binding on the root view.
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
     * Reports true while any bit of mDirtyFlags is set, including right after construction, until
     * executeBindings has run.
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

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Reading and clearing happen in one locked step. An invalidateAll that lands after the
        // clear sets the bit again for the next pass instead of being lost.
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

        /**
         * Runs on first access to the companion, which happens when the secondary constructor
         * passes sViewsWithIds to mapBindings, so the table is filled before it is read.
         */
        init {
            sViewsWithIds.put(R.id.tvTileCategory, 1)
            sViewsWithIds.put(R.id.tvSeeAll, 2)
            sViewsWithIds.put(R.id.cvBigImage, 3)
            sViewsWithIds.put(R.id.ivBigImage, 4)
            sViewsWithIds.put(R.id.ivFavorite, 5)
            sViewsWithIds.put(R.id.cvTopLeftImage, 6)
            sViewsWithIds.put(R.id.ivTopLeftImage, 7)
            sViewsWithIds.put(R.id.cvTopRightImage, 8)
            sViewsWithIds.put(R.id.ivTopRightImage, 9)
            sViewsWithIds.put(R.id.cvBottomLeftImage, 10)
            sViewsWithIds.put(R.id.ivBottomLeftImage, 11)
            sViewsWithIds.put(R.id.cvBottomRightImage, 12)
            sViewsWithIds.put(R.id.ivBottomRightImage, 13)
        }
    }

}
