package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.navigation.Navigation
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.screen.draw.drawWalk
import com.example.app_draw_sketch.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job J19: a drawing finished on paper shows under its album among the completed drawings, and opens again. */
@RunWith(RobolectricTestRunner::class)
class DrawingCompletedJobTest {
    @Test
    fun aDrawingFinishedOnPaperIsListedUnderItsAlbumAndOpensAgain() = drawWalk("Draw on paper") {
        step("click:Done")
        until("Success") { shownFragments().last() == "SuccessFragment" }

        // No screen of the app links to the completed drawings yet: the test goes to its destination.
        Navigation.findNavController(current!!, R.id.nav_host_fragment_activity_main).navigate(R.id.drawingCompleted)
        step("wait:1")
        assertEquals("DrawingCompletedFragment", shownFragments().last())
        until("the finished drawing under its album") { texts().contains("Kpop idols") && items("rcvImages") == 1 }
        assertTrue(texts().contains("Drawing completed"))
        step("click:tvImage")
        step("click:Close")
        assertEquals("DrawOptionFragment", shownFragments().last())
    }
}
