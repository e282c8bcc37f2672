/*
 * Drives the Explore tab from a first launch and checks its wall by reading the ExploreAdapter's
 * differ list as well as the laid-out rows. The test then switches the grid's span count, stars
 * and opens one image, comes back, opens an album row, and ends on Favorite to see that the star
 * was kept. Order matters here: the starred model is taken before its click so the same object can
 * be checked afterwards, and the wall must fill again after back before row 10 can be fetched.
 */
package com.example.app_draw_sketch.screen.explore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.row
import com.example.app_draw_sketch.screen.explore.adapter.ExploreAdapter
import com.example.app_draw_sketch.screen.listimage.drawOptionImage
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job J4: the Explore tab's wall of all images with recommended albums, its view mode, star, image and album taps. */
@RunWith(RobolectricTestRunner::class)
class ExploreJobTest {
    @Test
    fun exploreShowsAllImagesWithAlbumsAndItsTapsLeadOn() = Walker(verbose = false).run(FIRST_LAUNCH) {
        step("click:Explore")
        assertTrue(shownFragments().contains("ExploreFragment"))
        // The stand-in's 42 images, an ad slot first and a recommended album after every 9 images.
        until("the wall filled") { items("rcvExplore") > 42 }
        val wall = (view("rcvExplore") as RecyclerView).adapter as ExploreAdapter
        assertEquals(42, wall.differ.currentList.count { it is ImageModel })
        // Index 10 follows from the layout: slot 0 is the ad and slots 1 to 9 are the first nine
        // images, so the first album comes right after them.
        assertEquals(10, wall.differ.currentList.indexOfFirst { it is AlbumWithImages })
        assertEquals(3, ((view("rcvExplore") as RecyclerView).layoutManager as StaggeredGridLayoutManager).spanCount)
        step("click:ivViewMode")
        // ivViewMode changes the default 3 columns to 2.
        assertEquals(2, ((view("rcvExplore") as RecyclerView).layoutManager as StaggeredGridLayoutManager).spanCount)

        val starred = wall.differ.currentList[1] as ImageModel
        row("rcvExplore", 1).findViewById<View>(R.id.ivFavorite).performClick()
        step("wait:1")
        assertEquals(true, starred.isFavorite)
        row("rcvExplore", 1).findViewById<View>(R.id.tvImage).performClick()
        step("wait:1")
        // drawOptionImage reads the image name from the shown DrawOptionFragment's view model, so
        // this checks that the tap opened this very image.
        assertEquals(starred.imageName, drawOptionImage())
        step("back")
        // The rows fetched below need the wall laid out again, so the test waits for more than 42
        // rows.
        until("the wall again") { items("rcvExplore") > 42 }

        val album = wall.differ.currentList[10] as AlbumWithImages
        row("rcvExplore", 10).performClick()
        until("the album's images") {
            // The interstitial before it shows once its placement's lock has run out.
            if (texts().contains("Interstitial ad")) step("click:Close")
            shownFragments().last() == "ListImageFragment"
        }
        assertTrue(texts().contains(album.album.name))
        step("back")
        step("click:Favorite")
        until("the starred image on Favorite") { items("rcvFavorite") == 1 }
    }
}
