/*
 * Binds an eleven-slot search screen layout. Slots 0 and 1, the root LinearLayout and an
 * ImageView, come from binding tags, and slots 2 to 10 come by id through sViewsWithIds. Seven
 * slots, among them two RecyclerViews and the search field, go to the superclass. A dirty bit set
 * in init leads the next executeBindings pass to hand imageView to app.internal.h_2.l.
 */
package app.ui.binding

import com.ardrawing.sketch.anime.paint.R

class SearchBindingImpl private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, os: Array<Any?>) : FragmentSearchBinding(component, view, os[10] as android.widget.FrameLayout, os[5] as androidx.appcompat.widget.AppCompatEditText, os[1] as android.widget.ImageView, os[6] as androidx.appcompat.widget.AppCompatImageView, os[9] as android.widget.LinearLayout, os[8] as androidx.recyclerview.widget.RecyclerView, os[7] as androidx.recyclerview.widget.RecyclerView) {

    var mDirtyFlags = -1L

    /**
     * Eleven slots: the two tag-found views plus the nine ids listed in the companion table. A
     * view missing from the layout leaves a null slot, and the cast of that slot then fails.
     */
    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds))

    init {
        val clSearch = os[3] as android.widget.RelativeLayout
        val ivSearch = os[4] as androidx.appcompat.widget.AppCompatImageView
        val llTopAppbar = os[2] as android.widget.LinearLayout
        // imageView is one of the two tag-found views, so its tag is cleared along with the root's
        // below.
        this.imageView.setTag(null)
        val mainLayout = os[0] as android.widget.LinearLayout
        mainLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets the single dirty bit and schedules a rebind. Repeated calls before the pass still leave
     * the flag at 1, so the work runs once.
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
            // Copies the flags and zeroes them while holding the lock, so the test below uses a
            // value no other thread can change mid-pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val hex_bgr_cardview = if ((dirtyFlags and 0x1L) != 0L) {
            R.color.gray_alpha80
        } else {
            0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            // Only imageView is passed here; the root and the superclass's other views are not.
            app.internal.h_2.l(this.imageView, true, hex_bgr_cardview)
        }
    }

    companion object {
        val sViewsWithIds = android.util.SparseIntArray()

        init {
            sViewsWithIds.put(R.id.llTopAppbar, 2)
            sViewsWithIds.put(R.id.clSearch, 3)
            sViewsWithIds.put(R.id.ivSearch, 4)
            sViewsWithIds.put(R.id.edtSearch, 5)
            sViewsWithIds.put(R.id.ivCloseSearch, 6)
            sViewsWithIds.put(R.id.rcvSearchRecommendation, 7)
            sViewsWithIds.put(R.id.rcvImageResults, 8)
            sViewsWithIds.put(R.id.llEmptyState, 9)
            sViewsWithIds.put(R.id.adsContainer, 10)
        }
    }

}
