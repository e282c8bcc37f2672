/*
 * Holds drawOptionImage, which the Explore test also uses. It searches the child fragments of
 * every top-level fragment for the single DrawOptionFragment and reads the image name from its
 * view model, or null while that image is unset. The test starts on an empty Favorite, goes
 * through home's Sketch now into the Kpop idols list, switches its grid from 2 to 3 columns, stars
 * the second image and opens it, then backs out twice to home. Favorite must then hold that one
 * image, open it again, and drop it once it is unstarred.
 */
package com.example.app_draw_sketch.screen.listimage

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.items
import com.example.app_draw_sketch.row
import com.example.app_draw_sketch.screen.draw.drawoption.DrawOptionFragment
import com.example.app_draw_sketch.screen.listimage.adapter.ListImageAdapter
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The name of the image whose draw options show. */
fun Walker.drawOptionImage() = (current as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
    .filterIsInstance<DrawOptionFragment>().single().viewModel.image.value?.imageName

/** Jobs J5 and J17: an album's images from home (its "Sketch now"), their view modes, a star that lands the image on Favorite, its tap and un-star there. */
@RunWith(RobolectricTestRunner::class)
class ListImageJobTest {
    @Test
    fun albumImagesOpenFromHomeAndAStarredOneShowsOnFavoriteUntilUnstarred() = Walker(verbose = false).run(FIRST_LAUNCH) {
        step("click:Favorite")
        // The empty-state text shows that nothing is starred before the walk.
        assertTrue(texts().contains("No favourite pictures yet"))
        step("click:Home")
        // Kpop albums: "Sketch now" on Kpop idols, two images in the stand-in's data.
        until("home's Kpop albums") { texts().contains("Sketch now") }
        step("click:Sketch now")
        assertEquals("ListImageFragment", shownFragments().last())
        assertTrue(texts().contains("Kpop idols"))
        until("two images") { items("rcvImages") == 2 }
        assertEquals(2, ((view("rcvImages") as RecyclerView).layoutManager as GridLayoutManager).spanCount)
        step("click:ivViewMode")
        assertEquals(3, ((view("rcvImages") as RecyclerView).layoutManager as GridLayoutManager).spanCount)
        // Taken before the star so its name can be matched against draw options later.
        val starred = ((view("rcvImages") as RecyclerView).adapter as ListImageAdapter).differ.currentList[1] as ImageModel
        row("rcvImages", 1).findViewById<View>(R.id.ivFavorite).performClick()
        row("rcvImages", 1).findViewById<View>(R.id.tvImage).performClick()
        step("wait:1")
        assertEquals(starred.imageName, drawOptionImage())
        step("back")
        // Two backs: draw options to the list, then the list to home.
        step("back")
        until("home") { shownFragments().contains("HomeFragment") }
        step("click:Favorite")
        until("the starred image on Favorite") { items("rcvFavorite") == 1 }
        assertTrue(!texts().contains("No favourite pictures yet"))
        // Row 0 is the only row, the image starred above.
        row("rcvFavorite", 0).findViewById<View>(R.id.tvImage).performClick()
        step("wait:1")
        assertEquals(starred.imageName, drawOptionImage())
        step("back")
        until("Favorite again") { items("rcvFavorite") == 1 }
        row("rcvFavorite", 0).findViewById<View>(R.id.ivFavorite).performClick()
        // Unstarring from Favorite both removes the row and brings the empty-state text back.
        until("the un-starred image off Favorite") { items("rcvFavorite") == 0 && texts().contains("No favourite pictures yet") }
    }
}
