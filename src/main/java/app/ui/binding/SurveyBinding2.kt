/*
 * Binds a survey layout with nine slots. The id table places seven views at slots 2 to 8, and the
 * private constructor passes slot 2 (adsContainer) as a FrameLayout and slot 1 as a LinearLayout
 * to SurveyBaseBinding. Rebinds run app.internal.h_2.l on highlightLayout with true and the
 * gray_alpha80 color resource, driven by one dirty bit.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ardrawing.sketch.anime.paint.R

class SurveyBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SurveyBaseBinding(bindingComponent, root, bindings[2] as FrameLayout, bindings[1] as LinearLayout) {
    private var dirtyFlags: Long = -0x1

    /**
     * highlightLayout and the root LinearLayout in slot 0 lose their tags after mapping;
     * setRootTag links this binding to root.
     */
    init {
        highlightLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1
        }
        requestRebind()
    }

    /**
     * Returns true from construction until the first executeBindings, since init leaves the flags
     * at 0x1.
     */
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

    /**
     * No observable fields are registered, so no field change marks the binding dirty; returning
     * false reports that nothing changed.
     */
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
            app.internal.h_2.l(highlightLayout, true, colorGrayAlpha)
        }
    }
    companion object {
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.adsContainer, 2)
            sViewsWithIds.put(R.id.clSurvey, 3)
            sViewsWithIds.put(R.id.tvContentSurvey, 4)
            sViewsWithIds.put(R.id.tvStartSurvey, 5)
            sViewsWithIds.put(R.id.ivSurvey, 6)
            sViewsWithIds.put(R.id.ivCloseSurvey, 7)
            sViewsWithIds.put(R.id.llAction, 8)
        }
    }
}
