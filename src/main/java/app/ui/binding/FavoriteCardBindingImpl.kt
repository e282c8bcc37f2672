/*
 * Binds a four-slot card layout. Slot 0, the root ConstraintLayout, and slot 1, a CardView, come
 * from binding tags; slots 2 and 3, the image views handed to the superclass, come by id through
 * sViewsWithIds. The class keeps the two tag-found views in its own fields because executeBindings
 * passes both to app.internal.h_2.l.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class FavoriteCardBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : ImagePairBinding2(component, view, os[3] as android.widget.ImageView, os[2] as android.widget.ImageView) {

    var mDirtyFlags = -1L
    val mainLayout: androidx.constraintlayout.widget.ConstraintLayout
    val cardView: androidx.cardview.widget.CardView

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    init {
        // Both fields are vals with no initializer, so they must be assigned here. Each is
        // assigned before its tag is cleared.
        this.mainLayout = os[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mainLayout.setTag(null)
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
     * Reports true until an executeBindings pass has zeroed the flags.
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
            // Example: the first pass after construction reads flags 1, so mainLayout and then
            // cardView are each handed true and R.color.gray_alpha80.
            app.internal.h_2.l(this.mainLayout, true, hex_bgr_cardview)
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
