/*
 * Binds a four-slot layout. Slot 0, the root RelativeLayout, is found by its binding tag, and
 * slots 1 to 3 are found by id through sViewsWithIds and handed to the superclass. Construction
 * maps the views, registers the binding and marks it dirty. The later executeBindings pass clears
 * the dirty bit under the lock and, when the bit was set, calls app.internal.h_2.l on the root.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class CategoryImagesBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : TrendingImageBinding(component, view, os[3] as androidx.recyclerview.widget.RecyclerView, os[2] as android.widget.TextView, os[1] as android.widget.TextView) {

    /**
     * Starts at -1 and is declared above init, so its initializer runs first and the invalidateAll
     * in init then sets it to 1.
     */
    var mDirtyFlags = -1L
    val rootLayout: android.widget.RelativeLayout

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    init {
        this.rootLayout = os[0] as android.widget.RelativeLayout
        this.rootLayout.setTag(null)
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

        // Example: after invalidateAll the flags are 1, so 1 and 0x1 is nonzero and
        // R.color.gray_alpha80 goes to the call below. A second pass with no invalidateAll in
        // between reads 0 and does nothing.
        val hex_bgr_cardview = if ((dirtyFlags and 0x1L) != 0L) {
            R.color.gray_alpha80
        } else {
            0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(this.rootLayout, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvTileCategory, 1)
            sViewsWithIds.put(R.id.tvSeeAll, 2)
            sViewsWithIds.put(R.id.rcvImages, 3)
        }
    }

}
