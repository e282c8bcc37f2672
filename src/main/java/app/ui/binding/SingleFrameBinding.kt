/*
 * Binds a layout that is a single FrameLayout, which BaseSingleFrameBinding receives as its
 * container. No id map is needed, because the one mapped view is the root itself. Construction
 * clears the container's tag, registers the root and sets the dirty bit. executeBindings then
 * clears the bit and passes the container, true and R.color.gray_alpha80 to h_2.l.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ardrawing.sketch.anime.paint.R
import app.internal.h_2

class SingleFrameBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    frameId: FrameLayout
) : BaseSingleFrameBinding(bindingComponent, view, frameId) {
    var dirtyFlags: Long = -1

    /**
     * Maps exactly one view with no id table, so slot 0 is the root FrameLayout.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0] as FrameLayout
    )

    /**
     * Runs after the dirtyFlags initializer, so invalidateAll's 1 replaces the starting -1.
     */
    init {
        container.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    public override fun executeBindings() {
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // With dirtyFlags 1 this is true. Once executeBindings has cleared the flags, it is false
        // until invalidateAll runs again.
        val adapterSetSetState: Boolean = (dirtyFlagsLocal and 0x1L) != 0L
        val adapterSetSetStateState: Int = if (adapterSetSetState) R.color.gray_alpha80 else 0
        if (adapterSetSetState) {
            h_2.l(
                container,
                adapterSetSetState,
                adapterSetSetStateState
            )
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1
        }
        requestRebind()
    }

    /**
     * Any nonzero value counts as pending. Only 1 or the initial -1 can occur here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    /**
     * Always returns false because no observable fields are registered.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }
}
