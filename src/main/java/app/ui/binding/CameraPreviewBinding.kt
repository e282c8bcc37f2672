/*
 * Binds the drawing screen layout. The secondary constructor has mapBindings walk the view tree
 * into a 45-slot array using the companion's id-to-slot table, and the private constructor casts
 * each slot to its view type and hands the views to FragmentDrawSketchBinding. Binding state is
 * one bit in dirtyFlags, guarded by the object's lock: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings takes it and clears it. When the bit
 * is set, executeBindings passes highlightIcon and highlightText to app.internal.h_2.l, each with
 * true and the gray_alpha80 color resource. In this class only invalidateAll sets the bit.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.shared.view.RotateScaleZoomTranslateImageView
import com.google.android.material.slider.Slider

/**
 * The private constructor takes the array that mapBindings has already filled. Each index in the
 * casts below must match the slot the id table gives that view, for example previewView at 3 and
 * adsContainer at 44, or the cast throws ClassCastException during construction.
 */
class CameraPreviewBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentDrawSketchBinding(
    bindingComponent, root,
    bindings[44] as FrameLayout,
    bindings[17] as TextView,
    bindings[42] as ImageView,
    bindings[1] as ImageView,
    bindings[28] as ImageView,
    bindings[25] as ImageView,
    bindings[2] as TextView,
    bindings[43] as ImageView,
    bindings[5] as ImageView,
    bindings[4] as RotateScaleZoomTranslateImageView,
    bindings[31] as ImageView,
    bindings[35] as ImageView,
    bindings[13] as ImageView,
    bindings[22] as LinearLayout,
    bindings[27] as LinearLayout,
    bindings[12] as ConstraintLayout,
    bindings[20] as ConstraintLayout,
    bindings[24] as LinearLayout,
    bindings[6] as LinearLayout,
    bindings[30] as LinearLayout,
    bindings[34] as LinearLayout,
    bindings[15] as ConstraintLayout,
    bindings[33] as LinearLayout,
    bindings[3] as PreviewView,
    bindings[19] as ProgressBar,
    bindings[18] as RecyclerView,
    bindings[10] as Slider,
    bindings[29] as TextView,
    bindings[16] as TextView,
    bindings[26] as TextView,
    bindings[41] as ImageView,
    bindings[32] as TextView,
    bindings[8] as TextView,
    bindings[36] as TextView,
    bindings[11] as TextView,
    bindings[7] as TextView,
    bindings[14] as TextView,
    bindings[9] as TextView) {
    /**
     * Starts as -0x1, with every bit set, but the init block calls invalidateAll right after, so a
     * new binding holds 0x1. Only bit 0 is ever read.
     */
    private var dirtyFlags: Long = -0x1

    /**
     * Tags on these views and on the root layout in slot 0 are cleared once mapBindings has used
     * them to find the views; setRootTag then records this binding on the root view.
     */
    init {
        highlightIcon.setTag(null)
        highlightText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * 45 is the slot count, 0 to 44. The id table fills slots 3 to 44, slot 0 is the root, and
     * slots 1 and 2 have no entry in that table.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 45, null, sViewsWithIds))

    override fun invalidateAll() {
        // Written under the same lock that executeBindings reads with, so a request made during a
        // pass is kept for the next one.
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

    /**
     * Ignores both arguments and reports true for any id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Trace: after construction the flags are 0x1, so the snapshot is 1, both masks give 1, and
     * h_2.l runs on the two views. A second call without invalidateAll snapshots 0 and does
     * nothing.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copies and clears the flags in one locked step, so the work below runs outside the lock.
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
            app.internal.h_2.l(highlightText, true, colorGrayAlpha)
        }
    }
    companion object {
        // View ids and their slots in the bindings array
        private val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.previewView, 3)
            sViewsWithIds.put(R.id.ivImage, 4)
            sViewsWithIds.put(R.id.ivHelp, 5)
            sViewsWithIds.put(R.id.llCustomConfig, 6)
            sViewsWithIds.put(R.id.tvOriginal, 7)
            sViewsWithIds.put(R.id.tvMonochrome, 8)
            sViewsWithIds.put(R.id.tvTransparent, 9)
            sViewsWithIds.put(R.id.slOpacity, 10)
            sViewsWithIds.put(R.id.tvOpacity, 11)
            sViewsWithIds.put(R.id.llCameraConfig, 12)
            sViewsWithIds.put(R.id.ivStartNPauseRecord, 13)
            sViewsWithIds.put(R.id.tvTimeRecord, 14)
            sViewsWithIds.put(R.id.llMoreImage, 15)
            sViewsWithIds.put(R.id.tvCategoryTitle, 16)
            sViewsWithIds.put(R.id.btGoToCategory, 17)
            sViewsWithIds.put(R.id.rcvMoreImage, 18)
            sViewsWithIds.put(R.id.progressBar, 19)
            sViewsWithIds.put(R.id.llChooseImageGallery, 20)
            sViewsWithIds.put(R.id.tvGalleryTitle, 21)
            sViewsWithIds.put(R.id.ll_btn_gallery, 22)
            sViewsWithIds.put(R.id.llController, 23)
            sViewsWithIds.put(R.id.llCustom, 24)
            sViewsWithIds.put(R.id.ivCustom, 25)
            sViewsWithIds.put(R.id.tvCustom, 26)
            sViewsWithIds.put(R.id.llCamera, 27)
            sViewsWithIds.put(R.id.ivCamera, 28)
            sViewsWithIds.put(R.id.tvCamera, 29)
            sViewsWithIds.put(R.id.llLock, 30)
            sViewsWithIds.put(R.id.ivLock, 31)
            sViewsWithIds.put(R.id.tvLock, 32)
            sViewsWithIds.put(R.id.llTrace, 33)
            sViewsWithIds.put(R.id.llMore, 34)
            sViewsWithIds.put(R.id.ivMoreImage, 35)
            sViewsWithIds.put(R.id.tvMore, 36)
            sViewsWithIds.put(R.id.cl_img_guildeline, 37)
            sViewsWithIds.put(R.id.iv_guildline_content, 38)
            sViewsWithIds.put(R.id.lottie_guildeline, 39)
            sViewsWithIds.put(R.id.topAppBar, 40)
            sViewsWithIds.put(R.id.tvFlip, 41)
            sViewsWithIds.put(R.id.ivAlwaysAwake, 42)
            sViewsWithIds.put(R.id.ivFlash, 43)
            sViewsWithIds.put(R.id.adsContainer, 44)
        }
    }
}
