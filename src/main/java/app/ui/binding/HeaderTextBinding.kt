/*
 * Binds a header layout whose root is a FrameLayout holding one TextView. mapBindings gets no id
 * table, so both slots come from the root and its tagged view. Each rebind passes text to
 * app.internal.h_2.l with true and the gray_alpha80 color resource.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ardrawing.sketch.anime.paint.R

class HeaderTextBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HeaderTextBaseBinding(bindingComponent, root, bindings[1] as TextView) {
    private var dirtyFlags: Long = -0x1
    /**
     * Slot 0, the root FrameLayout; the superclass receives only slot 1.
     */
    val rootLayout: FrameLayout = bindings[0] as FrameLayout

    init {
        rootLayout.setTag(null)
        text.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, the one executeBindings tests. hasPendingBindings stays true until
            // the next executeBindings clears it.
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
            app.internal.h_2.l(text, true, colorGrayAlpha)
        }
    }
}
