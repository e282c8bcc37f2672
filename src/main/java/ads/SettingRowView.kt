package ads

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the ad debug screens: a title on the left and an action view (switch, chip, text)
 * on the right. setAction replaces the previous action view.
 */
class SettingRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
    private val actionContainer = FrameLayout(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(0, padding, 0, padding)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    val title: CharSequence get() = titleView.text

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setAction(view: View) {
        actionContainer.removeAllViews()
        actionContainer.addView(view)
    }

    fun getAction(): View? = actionContainer.getChildAt(0)
}
