/*
 * Binds a thirteen-slot screen layout. Slots 0 to 2, the root ConstraintLayout, an ImageView and
 * an inner ConstraintLayout, are found by binding tags, and slots 3 to 12 by id through
 * sViewsWithIds. Eight slots are handed to the superclass. Construction clears the tags of the
 * three tag-found views and invalidates. Each executeBindings pass that finds the dirty bit set
 * passes constraintLayout and searchIcon to app.internal.h_2.l with the same arguments.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class EditSketchBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : FragmentAiGenerateBinding(component, view, os[12] as android.widget.FrameLayout, os[2] as androidx.constraintlayout.widget.ConstraintLayout, os[5] as androidx.appcompat.widget.AppCompatEditText, os[1] as android.widget.ImageView, os[7] as android.widget.LinearLayout, os[11] as android.view.View, os[6] as android.widget.TextView, os[9] as android.widget.ImageView) {

    var mDirtyFlags = -1L

    /**
     * The slot count is 13. Indices 0 to 2 are absent from sViewsWithIds, so mapBindings can only
     * fill them from binding tags.
     */
    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds))

    init {
        val ivDraw = os[9] as android.widget.ImageView
        val ivHelp = os[4] as android.widget.ImageView
        val llTopAppbar = os[3] as android.widget.LinearLayout
        val tvContent = os[10] as android.widget.TextView
        val tvPrompt = os[8] as android.widget.TextView
        this.constraintLayout.setTag(null)
        this.searchIcon.setTag(null)
        (os[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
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

    /**
     * Returns true for any id without storing the value.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the flags and zeroes them in one locked step, so both calls below
        // act on the same state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val hex_bgr_cardview = if ((dirtyFlags and 0x1L) != 0L) {
            R.color.gray_alpha80
        } else {
            0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            // Both views receive the same true flag and color id, constraintLayout first and
            // searchIcon second.
            app.internal.h_2.l(this.constraintLayout, true, hex_bgr_cardview)
            app.internal.h_2.l(this.searchIcon, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(R.id.llTopAppbar, 3)
            sViewsWithIds.put(R.id.ivHelp, 4)
            sViewsWithIds.put(R.id.edt_content, 5)
            sViewsWithIds.put(R.id.tv_length, 6)
            sViewsWithIds.put(R.id.ll_tips, 7)
            sViewsWithIds.put(R.id.tv_prompt, 8)
            sViewsWithIds.put(R.id.ivDraw, 9)
            sViewsWithIds.put(R.id.tv_content, 10)
            sViewsWithIds.put(R.id.shine, 11)
            sViewsWithIds.put(R.id.adsContainer, 12)
        }
    }

}
