/*
 * Runs the first launch, then navigates straight to the AI generate destination through the nav
 * controller. There it types a prompt, waits for the length counter and taps generate, expecting
 * only a toast while the screen stays shown.
 */
package com.example.app_draw_sketch.screen.ai_generate

import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 26: AI generate counts the prompt's length and answers "Coming soon". */
@RunWith(RobolectricTestRunner::class)
class AiGenerateJobTest {
    @Test
    fun thePromptIsCountedAndGenerateAnswersComingSoon() = Walker(verbose = false).run(FIRST_LAUNCH) {
        // The nav host must be up before its controller is looked up, so the test waits for home
        // first.
        until("home") { shownFragments().contains("HomeFragment") }
        // No screen of the app links to it: the test goes to its destination.
        Navigation.findNavController(current!!, R.id.nav_host_fragment_activity_main).navigate(R.id.aiGenerateFragment)
        // Lets the new fragment's view settle before its fields are read.
        step("wait:1")
        (view("edt_content") as EditText).setText("a cat")
        // "a cat" has 5 characters, so the counter text starts with "5/".
        until("the prompt's length") { texts().contains("5/") }
        (view("ivDraw").parent as View).performClick()
        // Reads the latest toast; the click opens no other screen.
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        assertTrue(shownFragments().contains("AiGenerateFragment"))
    }
}
