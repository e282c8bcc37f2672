/*
 * Binds a layout with a top bar, a help image, a RecyclerView and a FrameLayout, taken from a
 * six-slot array built by mapBindings. The FrameLayout in slot 5, the images in slots 1 and 3 and
 * the RecyclerView in slot 4 go to the FragmentDrawOptionBinding parent. Apart from init calling
 * invalidateAll, nothing marks the binding dirty. When that single dirty bit is set,
 * executeBindings consumes it under the lock and passes imageFirst, true and R.color.gray_alpha80
 * to h_2.l.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class DrawOptionsBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.FragmentDrawOptionBinding(bindingComponent, root, bindings[5] as android.widget.FrameLayout
    , bindings[1] as android.widget.ImageView
    , bindings[3] as android.widget.ImageView
    , bindings[4] as androidx.recyclerview.widget.RecyclerView
) {
    /**
     * All bits set at construction; invalidateAll narrows it to 0x1, the only bit executeBindings
     * checks.
     */
    private var mDirtyFlags: Long = -1


    init {
        // imageFirst sits in slot 1, which viewIds does not list, so mapBindings locates it
        // without an id; its tag is cleared here.
        this.imageFirst.setTag(null)
        bindings[2] as android.widget.LinearLayout
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        setRootTag(root)
        // Must follow the parent constructor and setRootTag, because the bind it schedules reads
        // imageFirst.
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
    /**
     * Returning false means no observed field ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }




    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copy-then-zero under the same lock as invalidateAll keeps a concurrent invalidation
            // from being wiped out.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var colorRes = 0

        if ((dirtyFlags and 0x1L) != 0L) {
                    colorRes = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(this.imageFirst, true, colorRes)
        }
    }
    companion object {
        @JvmStatic
        val viewIds = android.util.SparseIntArray().apply {
                // Slots 0 and 1 are absent here; ids start at slot 2, for example adsContainer
                // maps to slot 5, the FrameLayout handed to the parent.
                put(R.id.llTopAppbar, 2)
                put(R.id.ivHelp, 3)
                put(R.id.rcvDrawOption, 4)
                put(R.id.adsContainer, 5)
        } 
    }
    /**
     * Six slots cover indices 0 through 5, matching adsContainer at index 5.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds))

}
