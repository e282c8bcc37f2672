/*
 * Binds a four-slot item layout. Slots 0 and 1, the root FrameLayout and a LinearLayout, are found
 * by binding tags, and slots 2 and 3 by id through sViewsWithIds. Slots 1 to 3 go to the
 * superclass. The rebind pass hands linearContainer to app.internal.h_2.l and leaves the root
 * frameLayout out of that call.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class ContentItemBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : LinearCardBinding(component, view, os[2] as android.widget.ImageView, os[1] as android.widget.LinearLayout, os[3] as android.widget.TextView) {

    var mDirtyFlags = -1L
    val frameLayout: android.widget.FrameLayout

    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    init {
        // Both tag-found views have their tags cleared before setRootTag links this binding to the
        // root.
        this.linearContainer.setTag(null)
        this.frameLayout = os[0] as android.widget.FrameLayout
        this.frameLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets bit 0x1, the only bit executeBindings tests, and asks the base class to schedule a
     * rebind.
     */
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

        // The condition holds only when bit 0x1 was set. In that case the color id is passed on
        // below; otherwise nothing is called.
        val hex_bgr_cardview = if ((dirtyFlags and 0x1L) != 0L) {
            R.color.gray_alpha80
        } else {
            0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            app.internal.h_2.l(this.linearContainer, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivImage, 2)
            sViewsWithIds.put(R.id.tvContent, 3)
        }
    }

}
