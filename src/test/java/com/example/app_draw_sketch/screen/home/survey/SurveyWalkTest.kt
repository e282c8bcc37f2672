package com.example.app_draw_sketch.screen.home.survey

import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** Job J25: the survey opens on the first start to home, sends its answers and opens no more once done. */
@RunWith(RobolectricTestRunner::class)
class SurveyWalkTest {
    @Test
    fun theSurveySendsItsAnswersAndOpensNoMoreOnceDone() = Walker(verbose = false).run(FIRST_LAUNCH.dropLast(4)) {
        // Its tracking writes each event to the log (the SDK's start uproots earlier trees).
        val events = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { synchronized(events) { events += message } }
        }
        Timber.plant(tree)
        assertTrue(shownFragments().toString(), "SurveyFragment" in shownFragments())
        FIRST_LAUNCH.takeLast(4).forEach { step(it) }
        assertEquals(true, AppPreferences.isDoneSurvey)
        until("the answers are sent") { synchronized(events) { events.toList() }.let { e ->
            e.any { "scSurvey_Age" in it && "UNDER_10" in it } && e.any { "scSurvey_Gender" in it && "MALE" in it } && e.any { "scSurvey_Sample" in it && "COLOR" in it } } }
        Timber.uproot(tree)
        listOf("restart", "wait:5", "click:Close").forEach { step(it) }
        assertTrue(shownFragments().toString(), "HomeFragment" in shownFragments() && "SurveyFragment" !in shownFragments())
    }
}
