package com.example.app_draw_sketch.screen.home

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ardrawing.sketch.anime.paint.R
import com.google.firebase.FirebaseApp
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.controller.HakiAdManager
import dev.norletor.haki.preference.BasePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The exit dialog's buttons: Exit runs onExit, Cancel (stay) runs onStay; each closes the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmExitAppDialogTest {
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BasePreferences.context = app
        HakiSdk.appContext = app
        FirebaseApp.initializeApp(app)
        HakiAdManager.instance = HakiAdManager(MutableStateFlow(false))
    }

    private fun clickInDialog(buttonId: Int) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConfirmExitAppDialog(onExit = { calls += "exit" }, onStay = { calls += "stay" })
        dialog.show(activity.supportFragmentManager, "ConfirmExitAppDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<android.view.View>(buttonId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.dialog?.isShowing == true)
    }

    @Test
    fun exitButtonExits() {
        clickInDialog(R.id.tv_exit)
        assertEquals(listOf("exit"), calls)
    }

    @Test
    fun cancelButtonStays() {
        clickInDialog(R.id.tv_stay)
        assertEquals(listOf("stay"), calls)
    }
}
