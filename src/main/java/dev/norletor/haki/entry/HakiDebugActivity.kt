package dev.norletor.haki.entry

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.AdActivateFragment
import ads.HakiAdsGroupFragment
import ads.PlacementLookupFragment
import com.ardrawing.sketch.anime.paint.R
import com.google.android.material.button.MaterialButton

/**
 * The debug screen the HakiDebugger dialog opens ("Debug screen"): the stored ads config
 * (HakiAdsGroupFragment, shown first), the ad activation switches (AdActivateFragment) and the
 * placement lookup (PlacementLookupFragment), one at a time under a row of three buttons.
 */
class HakiDebugActivity : FragmentActivity() {

    var containerId: Int = View.generateViewId()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // The debug fragments inflate Material views (chips, switches, text fields).
        setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        savedInstanceState?.let { containerId = it.getInt("containerId", containerId) }
        super.onCreate(savedInstanceState)
        val tabs = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        listOf<Pair<String, () -> Fragment>>(
            "Ads config" to { HakiAdsGroupFragment() },
            "Activate" to { AdActivateFragment() },
            "Placement" to { PlacementLookupFragment() },
        ).forEach { (title, create) ->
            tabs.addView(MaterialButton(this).apply {
                text = title
                isAllCaps = false
                setOnClickListener { show(create()) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(FrameLayout(this@HakiDebugActivity).apply { id = containerId },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        if (savedInstanceState == null) show(HakiAdsGroupFragment())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
