/*
 * Binds a layout of a ConstraintLayout root, an ImageView and two TextViews from a four-slot
 * array. Slots 3, 2 and 1 go to the TextImageBinding parent in that order. Slot 0 is kept
 * privately as root. Setting the dirty bit in init schedules one executeBindings pass, which
 * clears the bit under the lock and calls h_2.l on that ConstraintLayout with true and
 * R.color.gray_alpha80. No variables or field changes re-trigger it.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class MusicSketchBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.TextImageBinding(bindingComponent, root, bindings[3] as android.widget.TextView
    , bindings[2] as android.widget.TextView
    , bindings[1] as android.widget.ImageView
) {
    private var mDirtyFlags: Long = -1
    /**
     * Slot 0 of the bindings array; it shares its name with the constructor parameter.
     */
    private val root: androidx.constraintlayout.widget.ConstraintLayout


    init {
        // Slot 0 has no viewIds entry, so mapBindings fills it without an id lookup.
        this.root = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.root.setTag(null)
        // The constructor parameter shadows the property within init, so setRootTag receives the
        // View passed in rather than this.root.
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
    /**
     * Every id is reported as handled and the value is dropped.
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
            dirtyFlags = mDirtyFlags
            // Clearing under the lock pairs with invalidateAll, so a rebind request made during
            // this pass is not lost.
            mDirtyFlags = 0
        }
        var colorRes = 0

        if ((dirtyFlags and 0x1L) != 0L) {
                    colorRes = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            // A bind with dirty bit 0x1 passes R.color.gray_alpha80 here; with no bit set, nothing
            // is called.
            app.internal.h_2.l(this.root, true, colorRes)
        }
    }
    companion object {
        @JvmStatic
        val viewIds = android.util.SparseIntArray().apply {
                put(R.id.tvThumbnail, 1)
                put(R.id.tvSketchNow, 2)
                put(R.id.tvMusicSketch, 3)
        } 
    }
    /**
     * Four slots, since the highest index in viewIds is tvMusicSketch at 3.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds))

}
