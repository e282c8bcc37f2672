package com.example.app_draw_sketch.screen.listimage

import androidx.recyclerview.widget.GridLayoutManager
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J5 and J17: an album's images from home (its "Sketch now"), their view modes, and a star that lands the image on Favorite. */
@RunWith(RobolectricTestRunner::class)
class ListImageJobTest {
    @Test
    fun albumImagesOpenFromHomeAndAStarredOneShowsOnFavorite() = Walker(verbose = false).run(FIRST_LAUNCH) {
        step("click:Favorite")
        assertTrue(texts().contains("No favourite pictures yet"))
        step("click:Home")
        // Kpop albums: "Sketch now" on Kpop idols, two images in the stand-in's data.
        until("home's Kpop albums") { texts().contains("Sketch now") }
        step("click:Sketch now")
        assertEquals("ListImageFragment", shownFragments().last())
        assertTrue(texts().contains("Kpop idols"))
        until("two images") { items("rcvImages") == 2 }
        assertEquals(2, ((view("rcvImages") as androidx.recyclerview.widget.RecyclerView).layoutManager as GridLayoutManager).spanCount)
        step("click:ivViewMode")
        assertEquals(3, ((view("rcvImages") as androidx.recyclerview.widget.RecyclerView).layoutManager as GridLayoutManager).spanCount)
        step("click:ivFavorite")
        step("click:tvImage")
        assertEquals("DrawOptionFragment", shownFragments().last())
        step("back")
        step("back")
        until("home") { shownFragments().contains("HomeFragment") }
        step("click:Favorite")
        until("the starred image on Favorite") { items("rcvFavorite") == 1 }
        assertTrue(!texts().contains("No favourite pictures yet"))
    }
}
