/*
 * Binds a survey layout from a 19-slot array that mapBindings fills using viewIds. Eleven
 * ImageViews and TextViews go to the FragmentSurveyBinding parent. Two CardViews from slots 1 and
 * 2 are kept as private fields. The instance lock guards one dirty flag. invalidateAll sets bit
 * 0x1 and requests a rebind, and hasPendingBindings reads the flag. executeBindings clears it and
 * then calls h_2.l on colorCard and then sketchCard, each with true and R.color.gray_alpha80.
 * Nothing else can mark it dirty, so this happens only after construction and after an explicit
 * invalidateAll.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

/**
 * Parent arguments follow its parameter order; slot numbers come from viewIds, for instance slot
 * 18 is ivBack and slot 4 is tv10.
 */
class SurveyBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.FragmentSurveyBinding(bindingComponent, root, bindings[18] as android.widget.ImageView
    , bindings[11] as android.widget.ImageView
    , bindings[12] as android.widget.ImageView
    , bindings[15] as android.widget.ImageView
    , bindings[14] as android.widget.ImageView
    , bindings[4] as android.widget.TextView
    , bindings[5] as android.widget.TextView
    , bindings[6] as android.widget.TextView
    , bindings[17] as android.widget.TextView
    , bindings[9] as android.widget.TextView
    , bindings[8] as android.widget.TextView
) {
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private var mDirtyFlags: Long = -1
    private val colorCard: androidx.cardview.widget.CardView
    private val sketchCard: androidx.cardview.widget.CardView


    init {
        bindings[3] as android.widget.LinearLayout
        bindings[10] as android.widget.LinearLayout
        bindings[7] as android.widget.LinearLayout
        bindings[13] as android.widget.TextView
        bindings[16] as android.widget.TextView
        (bindings[0] as android.widget.RelativeLayout).setTag(null)
        // Slots 1 and 2 are not listed in viewIds, so mapBindings fills them without an id lookup;
        // their tags are cleared once stored.
        this.colorCard = bindings[1] as androidx.cardview.widget.CardView
        this.colorCard.setTag(null)
        this.sketchCard = bindings[2] as androidx.cardview.widget.CardView
        this.sketchCard.setTag(null)
        setRootTag(root)
        // Called last so that colorCard and sketchCard are assigned before the scheduled bind
        // reads them.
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
     * No observed fields exist, so no field change ever requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }




    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being overwritten.
            mDirtyFlags = 0
        }
        var colorRes = 0

        if ((dirtyFlags and 0x1L) != 0L) {
                    // The same resource id is reused for both cards below, so both get identical
                    // arguments.
                    colorRes = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            // Both cards are handled in one pass under the same dirty check; with the flags
            // already zero neither call runs.
            app.internal.h_2.l(this.colorCard, true, colorRes)
            app.internal.h_2.l(this.sketchCard, true, colorRes)
        }
    }
    companion object {
        @JvmStatic
        val viewIds = android.util.SparseIntArray().apply {
                // Indices start at 3 because slots 0 to 2 are filled without ids; 3 through 18
                // each appear once.
                put(R.id.llAgeSurvey, 3)
                put(R.id.tv10, 4)
                put(R.id.tv10_18, 5)
                put(R.id.tv18, 6)
                put(R.id.llGenderSurvey, 7)
                put(R.id.tvMale, 8)
                put(R.id.tvFemale, 9)
                put(R.id.llColorSketchSurvey, 10)
                put(R.id.ivColor, 11)
                put(R.id.ivSelectBoxColor, 12)
                put(R.id.tvColor, 13)
                put(R.id.ivSketch, 14)
                put(R.id.ivSelectBoxSketch, 15)
                put(R.id.tvSketch, 16)
                put(R.id.tvDone, 17)
                put(R.id.ivBack, 18)
        } 
    }
    /**
     * Nineteen slots cover indices 0 to 18, matching ivBack at 18.
     */
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds))

}
