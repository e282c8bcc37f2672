/*
 * Binds a large editor layout whose views come from a 38-slot array built by mapBindings.
 * Twenty-seven of them are cast and passed to the FragmentDrawPaperBinding parent. Ten more are
 * cast in init without being stored, and slots 1 and 2 are reached as ibBack and ivFinish. Only
 * one dirty bit exists: invalidateAll in init sets it, and executeBindings clears it under the
 * lock. Then it calls h_2.l twice, once for ibBack and once for ivFinish, with true and
 * R.color.gray_alpha80. No variable or field change can request another bind.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

/**
 * The argument order must match the parent constructor's parameter order exactly; each slot number
 * comes from viewIds, for example slot 37 is adsContainer and slot 3 is ivImage.
 */
class ImageEditorBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.ui.binding.FragmentDrawPaperBinding(bindingComponent, root, bindings[37] as android.widget.FrameLayout
    , bindings[17] as android.widget.TextView
    , bindings[6] as android.widget.ImageView
    , bindings[1] as android.widget.ImageView
    , bindings[25] as android.widget.ImageView
    , bindings[2] as android.widget.TextView
    , bindings[7] as android.widget.ImageView
    , bindings[8] as android.widget.ImageView
    , bindings[3] as com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView
    , bindings[31] as android.widget.ImageView
    , bindings[35] as android.widget.ImageView
    , bindings[22] as android.widget.LinearLayout
    , bindings[20] as androidx.constraintlayout.widget.ConstraintLayout
    , bindings[27] as android.widget.LinearLayout
    , bindings[24] as android.widget.LinearLayout
    , bindings[9] as android.widget.LinearLayout
    , bindings[15] as androidx.constraintlayout.widget.ConstraintLayout
    , bindings[33] as android.widget.LinearLayout
    , bindings[18] as androidx.recyclerview.widget.RecyclerView
    , bindings[13] as com.google.android.material.slider.Slider
    , bindings[26] as android.widget.TextView
    , bindings[5] as android.widget.ImageView
    , bindings[11] as android.widget.TextView
    , bindings[36] as android.widget.TextView
    , bindings[14] as android.widget.TextView
    , bindings[10] as android.widget.TextView
    , bindings[12] as android.widget.TextView
) {
    // All bits set at start; invalidateAll replaces it with 0x1, and only that bit is ever tested.
    private var mDirtyFlags: Long = -1


    init {
        // ibBack and ivFinish occupy slots 1 and 2, which viewIds does not list, so mapBindings
        // fills them without an id lookup; their tags are cleared here.
        this.ibBack.setTag(null)
        this.ivFinish.setTag(null)
        bindings[28] as android.widget.ImageView
        bindings[23] as android.widget.LinearLayout
        bindings[30] as android.widget.LinearLayout
        bindings[34] as android.widget.LinearLayout
        bindings[19] as android.widget.ProgressBar
        bindings[4] as android.widget.LinearLayout
        bindings[16] as android.widget.TextView
        bindings[29] as android.widget.TextView
        bindings[21] as android.widget.TextView
        bindings[32] as android.widget.TextView
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        setRootTag(root)
        // Comes after the parent constructor has assigned ibBack and ivFinish, which the scheduled
        // bind reads.
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than an OR, so any other bit is discarded; only bit 0x1
                // matters to executeBindings.
                mDirtyFlags = 0x1L
        }
        requestRebind()
    }
    // True from construction until executeBindings zeroes the flags, and again after each
    // invalidateAll.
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
    // No observable fields are tracked, so this always reports no change.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false 
    }




    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Zeroing inside the lock lets an invalidateAll that races with binding set the bit
            // again, so a further bind is still scheduled.
            mDirtyFlags = 0
        }
        var colorRes = 0

        if ((dirtyFlags and 0x1L) != 0L) {
                    // Computed once and shared by both h_2.l calls below, so ibBack and ivFinish
                    // receive the same resource id.
                    colorRes = R.color.gray_alpha80
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            // The order of the two calls matches their slot order; both run in the same pass or
            // neither does.
            app.internal.h_2.l(this.ibBack, true, colorRes)
            app.internal.h_2.l(this.ivFinish, true, colorRes)
        }
    }
    companion object {
        @JvmStatic
        val viewIds = android.util.SparseIntArray().apply {
                // viewIds begins at slot 3 because slots 0, 1 and 2 are reached without ids; every
                // index from 3 to 37 appears once.
                put(R.id.ivImage, 3)
                put(R.id.topAppBar, 4)
                put(R.id.tvFlip, 5)
                put(R.id.ivAlwaysAwake, 6)
                put(R.id.ivFlash, 7)
                put(R.id.ivHelp, 8)
                put(R.id.llCustomConfig, 9)
                put(R.id.tvOriginal, 10)
                put(R.id.tvMonochrome, 11)
                put(R.id.tvTransparent, 12)
                put(R.id.slOpacity, 13)
                put(R.id.tvOpacity, 14)
                put(R.id.llMoreImage, 15)
                put(R.id.tvCategoryTitle, 16)
                put(R.id.btGoToCategory, 17)
                put(R.id.rcvMoreImage, 18)
                put(R.id.progressBar, 19)
                put(R.id.llChooseImageGallery, 20)
                put(R.id.tvGalleryTitle, 21)
                put(R.id.ll_btn_gallery, 22)
                put(R.id.llController, 23)
                put(R.id.llCustom, 24)
                put(R.id.ivCustom, 25)
                put(R.id.tvCustom, 26)
                put(R.id.llColor, 27)
                put(R.id.ivColor, 28)
                put(R.id.tvColor, 29)
                put(R.id.llLock, 30)
                put(R.id.ivLock, 31)
                put(R.id.tvLock, 32)
                put(R.id.llTrace, 33)
                put(R.id.llMore, 34)
                put(R.id.ivMoreImage, 35)
                put(R.id.tvMore, 36)
                put(R.id.adsContainer, 37)
        } 
    }
    // 38 slots cover indices 0 through 37, the last being adsContainer.
    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, viewIds))

}
