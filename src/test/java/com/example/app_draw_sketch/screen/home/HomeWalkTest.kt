/*
 * Runs three home-screen jobs from a first launch in a fixed tall window. It reaches into the
 * single HomeFragment among the first top-level fragment's children to read each tab page's
 * adapter. tab taps a tab header and waits; albums then finds the page's list and takes its albums
 * from whichever of three adapter types it holds, with a ConcatAdapter meaning the cartoon page.
 * Checks on lists poll with until because the lists fill asynchronously, and the rating test sets
 * AppPreferences before its tap so the dialog's threshold is already met.
 */
package com.example.app_draw_sketch.screen.home

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.tapFirstTrendingImage
import com.example.app_draw_sketch.screen.home.categorytab.car.adapter.TransportationAdapter
import com.example.app_draw_sketch.screen.home.categorytab.cartoon.adapter.CartoonAdapter
import com.example.app_draw_sketch.screen.home.categorytab.kpop.adapter.KpopAdapter
import com.example.app_draw_sketch.setup.AppPreferences
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs J2, J8, J22 from the first launch: the themed tabs, the filter sheet, the rating dialog on home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeWalkTest {
    /**
     * single fails the test when no HomeFragment, or more than one, is found.
     */
    private fun Walker.home() = (current as FragmentActivity).supportFragmentManager.fragments.first()
        .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Taps that tab of home. */
    private fun Walker.tab(position: Int) {
        (view("tabLayout") as TabLayout).getTabAt(position)!!.view.performClick()
        step("wait:1")
    }

    /** The albums that tab's list holds, each with its images. */
    private fun Walker.albums(position: Int) = home().tabs[position].second.requireView().let { page ->
        when (val adapter = (page.findViewById<RecyclerView>(R.id.recyclerView) ?: page.findViewById(R.id.rcvCategories)).adapter) {
            is KpopAdapter -> adapter.albums
            is TransportationAdapter -> adapter.albums
            is ConcatAdapter -> adapter.adapters.filterIsInstance<CartoonAdapter>().single().albums
            else -> emptyList()
        }
    }

    @Test
    fun eachThemedTabShowsItsAlbums() = Walker(verbose = false).run(FIRST_LAUNCH) {
        // Entry 0 belongs to tab 1, so tab 0 is not checked here; each tab must show exactly these
        // two albums in this order.
        val expected = listOf(listOf("Kpop idols", "Kpop chibi"), listOf("Iron heroes", "Spider heroes"), listOf("Cars", "Planes"),
            listOf("Cartoon animals", "Cartoon faces"), listOf("Game heroes", "Pixel art"), listOf("Football", "Basketball"))
        expected.forEachIndexed { i, names ->
            tab(i + 1)
            until("tab ${i + 1} shows $names") { albums(i + 1).map { it.album.name } == names }
        }
    }

    @Test
    fun theFilterSheetOrdersTheTabImagesHardestFirstAndFinishedKeepsOnlyFinishedOnes() = Walker(verbose = false).run(FIRST_LAUNCH) {
        tab(1)
        // The first album's two images start easiest first, difficulty 2 then 3; the hardest
        // option reverses them.
        until("Kpop idols, easiest first") { albums(1).first().images.map { it.difficult } == listOf(2, 3) }
        listOf("click:ivFilter", "click:rbHardest", "click:tvApply").forEach { step(it) }
        until("Kpop idols, hardest first") { albums(1).first().images.map { it.difficult } == listOf(3, 2) }
        // Nothing is finished yet on a first launch.
        listOf("click:ivFilter", "click:tvProgressFinished", "click:tvApply").forEach { step(it) }
        // The albums stay listed with empty image lists, so the check is on their images rather
        // than on the albums.
        until("no finished image") { albums(1).all { it.images.isEmpty() } }
    }

    @Test
    fun theRatingDialogComesAfterTwoSketchesAndFiveStarsRecordTheRating() = Walker(verbose = false).run(FIRST_LAUNCH) {
        // As after two sketches (the sketch screen counts each); the threshold is count_time_usage_draw_sketch_to_rate, 2.
        AppPreferences.countTimeUsageDrawSketch = 2
        tapFirstTrendingImage()
        step("wait:1")
        assertTrue(texts().contains("Do you like the app?"))
        // The first showing on a first launch makes the counter 1.
        assertEquals(1, AppPreferences.countShowRatingHome)
        // The fifth star submits by itself, then the tap goes on to the image.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.llStar).getChildAt(4).performClick()
        step("wait:1")
        assertEquals(true, AppPreferences.isRatedApp)
        // The fragment list is the failure message, so a miss shows where the tap led.
        assertTrue(shownFragments().toString(), shownFragments().contains("DrawOptionFragment"))
    }
}
