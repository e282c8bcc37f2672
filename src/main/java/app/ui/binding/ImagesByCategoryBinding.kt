/*
 * Binds a layout of a NestedScrollView, a RelativeLayout, a TextView and a RecyclerView from a
 * four-slot array. The parent receives no views, so the RelativeLayout in slot 1 is kept in a
 * private field. A single dirty bit, set by invalidateAll and consumed by executeBindings under
 * the instance lock, leads to one h_2.l call with that RelativeLayout, true and
 * R.color.gray_alpha80.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class ImagesByCategoryBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.PlainDataBinding(bindingComponent, root) {
    private var mDirtyFlags: Long = -1
    /**
     * Holds slot 1, not the root view passed to the constructor; both are named root.
     */
    private val root: android.widget.RelativeLayout


    init {
        bindings[3] as androidx.recyclerview.widget.RecyclerView
        bindings[2] as android.widget.TextView
        (bindings[0] as androidx.core.widget.NestedScrollView).setTag(null)
        // Slot 1 is not in viewIds, so mapBindings fills it without an id lookup before its tag is
        // cleared.
        this.root = bindings[1] as android.widget.RelativeLayout
        this.root.setTag(null)
        // Inside init the constructor parameter shadows the property, so this tags the View passed
        // in, not the RelativeLayout field.
        setRootTag(root)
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
    public override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }




    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // The flags are zeroed inside the lock so that an invalidateAll racing with this pass
            // is not lost.
            mDirtyFlags = 0
        }
        var colorRes = 0

        if ((dirtyFlags and 0x1L) != 0L) {
                    colorRes = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            // this.root is the RelativeLayout from slot 1, not the NestedScrollView in slot 0.
            app.internal.h_2.l(this.root, true, colorRes)
        }
    }
    companion object {
        @JvmStatic
        val viewIds = android.util.SparseIntArray().apply {
                put(R.id.tvTileCategory, 2)
                put(R.id.rcvImages, 3)
        } 
    }
    /**
     * Four slots cover indices 0 to 3, where rcvImages at index 3 is the highest.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds))

}
