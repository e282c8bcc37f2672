/*
 * Binds the explore screen layout in the same way as CameraPreviewBinding. mapBindings fills a
 * 6-slot array, and the private constructor hands four of its views to FragmentExploreBinding. A
 * single dirty bit drives one call to app.internal.h_2.l on highlightIcon, with true and the
 * gray_alpha80 color resource.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ardrawing.sketch.anime.paint.R

class ExploreBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentExploreBinding(
    bindingComponent, root,
    bindings[5] as FrameLayout,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[4] as RecyclerView) {
    /**
     * Every bit is set at first; invalidateAll in init replaces this with 0x1.
     */
    private var dirtyFlags: Long = -0x1

    init {
        highlightIcon.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Six slots: the table covers 2 to 5, slot 0 is the root LinearLayout, and slot 1, which has
     * no table entry, is passed to the superclass as an ImageView.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * When bit 0 is clear, colorGrayAlpha stays 0, but the call below is skipped as well, so 0 is
     * never passed.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var colorGrayAlpha: Int = 0
        if (dirtyFlags and 0x1L != 0L) {
            colorGrayAlpha = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(highlightIcon, true, colorGrayAlpha)
        }
    }
    companion object {
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.llTopAppbar, 2)
            sViewsWithIds.put(R.id.ivViewMode, 3)
            sViewsWithIds.put(R.id.rcvExplore, 4)
            sViewsWithIds.put(R.id.adsContainer, 5)
        }
    }
}
