/*
 * Binds a card layout whose views are pulled from the five-slot array that mapBindings builds. The
 * card in slot 0 and the view in slot 2 go to the CardDividerBinding parent. No variables or
 * observed fields can mark it dirty, so the only rebind comes from the invalidateAll call in init.
 * That call sets bit 0x1 and calls requestRebind, and executeBindings then clears the flags under
 * the lock. Finally it passes the card, true and R.color.gray_alpha80 to h_2.l.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class CheckableImageCardBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.CardDividerBinding(bindingComponent, root, bindings[0] as androidx.cardview.widget.CardView
    , bindings[2] as android.view.View
) {
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before init calls
     * invalidateAll; only bit 0x1 is ever tested.
     */
    private var mDirtyFlags: Long = -1
    init {
        bindings[4] as android.widget.TextView
        bindings[3] as android.widget.TextView
        bindings[1] as com.google.android.material.imageview.ShapeableImageView
        // Slot 0 has no entry in viewIds, so mapBindings fills it without an id lookup; its tag is
        // cleared before setRootTag tags the root.
        this.cardView.setTag(null)
        setRootTag(root)
        // Runs last in init so that cardView is already assigned by the parent constructor when a
        // rebind reads it.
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
     * Accepts any id and returns true without storing the value.
     */
    public override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }




    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so an invalidateAll that arrives
            // during binding sets the bit again and is not lost.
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
     * Asks for 5 slots, one more than the highest index 4 in viewIds, so every bindings[i] read
     * here is in range.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds))

}
