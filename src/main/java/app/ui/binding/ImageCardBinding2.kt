/*
 * Binds a card layout through a five-slot view array, handing the card in slot 0 and the view in
 * slot 2 to CardDividerBinding. Binding state is a single dirty flag guarded by the instance lock.
 * invalidateAll sets it, and hasPendingBindings reports it. executeBindings consumes it and then
 * calls h_2.l on the card with true and R.color.gray_alpha80. No variable or field change can set
 * the flag again, so that call happens after construction and after any later invalidateAll.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class ImageCardBinding2 private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.CardDividerBinding(bindingComponent, root, bindings[0] as androidx.cardview.widget.CardView
    , bindings[2] as android.view.View
) {
    /**
     * -1 sets every bit, so a pending-binding check made before init completes still reports work
     * to do.
     */
    private var mDirtyFlags: Long = -1
    init {
        bindings[4] as android.widget.TextView
        bindings[3] as android.widget.TextView
        bindings[1] as com.google.android.material.imageview.ShapeableImageView
        // The card is slot 0, which is not in viewIds; clearing its tag precedes setRootTag so the
        // root ends up with only the tag that call sets.
        this.cardView.setTag(null)
        setRootTag(root)
        // Placed after all views are assigned, because requestRebind may lead to executeBindings
        // reading cardView.
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Ignores both arguments and reports the id as handled.
     */
    public override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }




    /**
     * With flags 0x1, colorRes becomes R.color.gray_alpha80 and h_2.l runs once; with flags 0,
     * colorRes stays 0 and nothing is called.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var colorRes = 0

        if ((dirtyFlags and 0x1L) != 0L) {
                    colorRes = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(this.cardView, true, colorRes)
        }
    }
    companion object {
        @JvmStatic
        val viewIds = android.util.SparseIntArray().apply {
                put(R.id.tvImage, 1)
                put(R.id.viewBackground, 2)
                put(R.id.tvCategoryTile, 3)
                put(R.id.ivCheck, 4)
        } 
    }
    /**
     * Five slots, one past the highest viewIds index of 4, so the casts of bindings[0] through
     * bindings[4] stay in range.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds))

}
