/*
 * Checks the SDK's debug screens under Robolectric. The debugger dialog's button starts
 * HakiDebugActivity. The activity's first screen lists the stored ads config, and its second
 * screen shows switch rows per ad type. The shown screen survives recreation. Before each test the
 * SDK starts and the stored config is set to AdMob with one enabled interstitial placement,
 * scHome_Image_CLICK; the first-screen counts depend on that single entry. all searches the whole
 * window for views of a given type.
 */
package dev.norletor.haki.entry

import ads.AdActivateFragment
import ads.HakiAdsGroupFragment
import ads.SettingRowView
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.startSdk
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.controller.dto.AdManagerConfig
import dev.norletor.haki.controller.dto.PlacementConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HakiDebugActivityTest {

    @Before
    fun start() {
        startSdk()
        HakiPreferences.adsConfig.setValue(
            AdManagerConfig(Network.ADMOB, null, null, listOf(PlacementConfig("scHome_Image_CLICK", AdType.INTERSTITIAL, true)))
        )
    }

    /**
     * Depth-first: a matching view comes before its own matching descendants, and children keep
     * their index order. A child that is not a ViewGroup adds nothing below itself.
     */
    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> =
        (0 until childCount).map { getChildAt(it) }.flatMap {
            (if (type.isInstance(it)) listOf(type.cast(it)) else emptyList()) + ((it as? ViewGroup)?.all(type) ?: emptyList())
        }

    @Test
    fun theDebuggerDialogsDebugScreenButtonOpensTheDebugActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A null dialog and button index 0: the test expects the click alone to start
        // HakiDebugActivity.
        DebugDialogClickListener(activity, 0).onClick(null, 0)
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(HakiDebugActivity::class.java.name, started.component?.className)
    }

    @Test
    fun theDebugActivityHostsTheAdsConfigAndActivateScreens() {
        val activity = Robolectric.buildActivity(HakiDebugActivity::class.java).setup().get()
        // Idling lets the queued fragment transaction commit before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView as ViewGroup

        // First screen: the stored config's placements and mediation.
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.containerId) is HakiAdsGroupFragment)
        val list = root.all(RecyclerView::class.java).single()
        // The list is measured and laid out by hand because no layout pass runs here; a
        // RecyclerView with no size lays out no children.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // One item, matching the single placement stored in start.
        assertEquals(1, list.adapter!!.itemCount)
        val rows = root.all(SettingRowView::class.java)
        // On this screen Mediation is the only SettingRowView; the placement item is not one.
        assertEquals(listOf("Mediation"), rows.map { it.title.toString() })

        // Second screen: one switch row per ad type, on by default.
        root.all(Button::class.java).first { it.text == "Activate" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.containerId) is AdActivateFragment)
        val activateRows = root.all(SettingRowView::class.java)
        // At least one row must be titled with INTERSTITIAL's toString() and have its switch
        // checked.
        assertTrue(activateRows.any { it.title == AdType.INTERSTITIAL.toString() && (it.getAction() as SwitchMaterial).isChecked })
        // The first row's action is a TextView holding the SDK version, so the version row comes
        // before the switch rows.
        assertEquals(HakiSdk.version, (activateRows.first().getAction() as TextView).text.toString())
    }

    @Test
    fun theDebugActivityKeepsItsScreenWhenRecreated() {
        val controller = Robolectric.buildActivity(HakiDebugActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // As on a rotation: the restored screen shows again in the new activity's container.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // single: recreation must not leave the old fragment alongside the restored one.
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is HakiAdsGroupFragment)
        // The restored fragment's view must sit directly in the new activity's container, not in a
        // view left over from the destroyed one.
        assertSame(activity.findViewById<View>(activity.containerId), fragment.view?.parent)
    }
}
