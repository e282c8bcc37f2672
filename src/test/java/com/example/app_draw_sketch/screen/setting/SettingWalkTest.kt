/*
 * Each test drives the app with a Walker from FIRST_LAUNCH, runs step strings such as "click:…",
 * "back" and "wait:…", and checks the screen through current, shownFragments and texts. Rows that
 * leave the app are checked through started. It taps a view, lets the main looper run for one
 * second and then takes the intent Robolectric recorded. The language and rating tests change
 * AppPreferences, so their assertions read the values those flows write there. The invite test
 * reaches SettingFragment's view model through the fragment managers and polls its values with
 * until.
 */
package com.example.app_draw_sketch.screen.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.screen.language.LanguageActivity
import com.example.app_draw_sketch.setup.AppPreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import dataresult.DataResultSuccess
import java.time.Duration

/** Jobs: the Setting tab's rows, back from it to home, its rate-us dialog, and its view model's invite-code calls (no view calls them). */
@RunWith(RobolectricTestRunner::class)
class SettingWalkTest {
    /**
     * FIRST_LAUNCH followed by a tap on the item whose text is Setting; three of the tests start
     * from here.
     */
    private val toSetting = FIRST_LAUNCH + "click:Setting"
    /**
     * Needed for shadowOf(app), whose list of started activities is what started reads.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Taps the view and returns the intent it started (the walker's steps would follow it). */
    private fun Walker.started(view: View): Intent {
        view.performClick()
        // Lets any work the click posts run before the recorded intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Takes the oldest started intent off Robolectric's list. If nothing was started, the
        // value is null and the non-null return type makes the call fail.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun rowsOpenPremiumFeedbackPolicyStoreAndLanguage() = Walker(verbose = false).run(toSetting) {
        step("click:llPremium")
        assertTrue(shownFragments().contains("PremiumFragment"))
        step("back")
        // The started intent carries the mail intent in EXTRA_INTENT, so the address, subject and
        // mailto: data are read from the inner intent.
        val mail = started(current!!.findViewById<View>(R.id.llFeedback)).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("support@studio.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback to AR Drawing: Sketch & Paint", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://www.studio.example/posts/policy", started(current!!.findViewById<View>(R.id.llPolicy)).dataString)
        // The store link is built from the running package name, not a fixed id.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", started(current!!.findViewById<View>(R.id.llCheckUpdate)).dataString)

        step("click:llLanguage")
        assertEquals(LanguageActivity::class.java, current!!.javaClass)
        // The list shows one row above its ad: the user scrolls to the second.
        current!!.findViewById<RecyclerView>(R.id.rv_language).scrollToPosition(1)
        // Gives the scroll time to lay out the row before it is tapped by its text.
        step("wait:1")
        step("click:Tiếng Việt")
        // Saving closes LanguageActivity and returns to MainActivity.
        step("click:tv_save")
        assertEquals(MainActivity::class.java, current!!.javaClass)
        // The choice lands both in AppPreferences and in AppCompat's application locales, there as
        // the tag vi.
        assertEquals("Tiếng Việt", AppPreferences.language)
        assertEquals("vi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun backFromATabReturnsHomeNotToTheTabBefore() = Walker(verbose = false).run(FIRST_LAUNCH) {
        // The tabs by their ids (menu item ids), so a dialog's "Go to settings" is never taken for the Setting tab.
        listOf("click:favoriteFragment", "click:settingFragment", "back").forEach { step(it) }
        // shownFragments lists the visible fragments by class name: Home must be back and Favorite
        // gone.
        assertTrue(shownFragments().contains("HomeFragment"))
        assertFalse(shownFragments().contains("FavoriteFragment"))
    }

    @Test
    fun rateUsSendsUpToFourStarsToFeedbackAndFiveToTheStore() = Walker(verbose = false).run(toSetting) {
        step("click:llRate")
        assertTrue(texts().contains("Do you like the app?"))
        val dialog = ShadowDialog.getLatestDialog()
        // Child 3 of llStar is the fourth star, since indexes start at 0.
        dialog.findViewById<ViewGroup>(R.id.llStar).getChildAt(3).performClick()
        step("wait:1")
        // With four stars picked, tapping tvRateTitle leads to a feedback mail instead of the
        // store.
        val mail = started(dialog.findViewById<View>(R.id.tvRateTitle)).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("contact@studio.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Under five stars the dialog closes without marking the app rated. The == true check also
        // covers a null isRatedApp.
        assertFalse(dialog.isShowing || AppPreferences.isRatedApp == true)

        step("click:llRate")
        // The fifth star submits by itself.
        val store = started(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.llStar).getChildAt(4))
        assertEquals("https://play.google.com/store/apps/details?id=com.ardrawing.sketch.anime.paint", store.dataString)
        assertEquals(true, AppPreferences.isRatedApp)
        assertEquals("Thank you! Could you leave a review on the store?", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inviteCodeIsSentToTheServerAndItsUseCounted() = Walker(verbose = false).run(toSetting) {
        // The activity's first fragment hosts the tabs, and the last fragment in its child manager
        // is cast to the SettingFragment just opened; the cast fails if another fragment is last.
        val vm = ((current as FragmentActivity).supportFragmentManager.fragments.first().childFragmentManager.fragments.last() as SettingFragment).viewModel
        vm.inviteSharingPremium("friend", "my-code")
        // The invite call answers asynchronously, so until waits for inviteResult to be set.
        until("the invite is answered") { vm.inviteResult.value != null }
        // The cast fails the test if the answer is anything but DataResultSuccess.
        assertTrue((vm.inviteResult.value as DataResultSuccess).data.success)
        vm.getCountSharingPremium("my-code")
        until("the count is answered") { vm.countSharingPremium.value != null }
        // One invite sent with my-code means the count for that code is 1.
        assertEquals(1, (vm.countSharingPremium.value as DataResultSuccess).data.count)
    }
}
