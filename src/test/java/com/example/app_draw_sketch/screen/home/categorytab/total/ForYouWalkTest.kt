package com.example.app_draw_sketch.screen.home.categorytab.total

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ad.BaseAdModel
import com.example.app_draw_sketch.screen.home.categorytab.total.adapter.TotalAdapter
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs J2, J8: "For you" shows anime albums, trending images and the categories with their images (an ad row among them); a pull reloads it; its category filter reorders it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ForYouWalkTest {
    /** A pull on that SwipeRefreshLayout: its spinner shows and the refresh listener the screen set runs, as after a drag. */
    private fun Walker.pull(name: String) {
        val layout = view(name) as SwipeRefreshLayout
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun Walker.rows() = ((view("rcvCategories") as RecyclerView).adapter as TotalAdapter).getCurrentItems()

    private fun Walker.categories() = rows().filterIsInstance<BaseAdModel<*>>().mapNotNull { it.data as? AlbumWithImages }

    @Test
    fun forYouShowsItsRowsAndAPullReloadsThem() = Walker(verbose = false).run(FIRST_LAUNCH) {
        until("anime albums, trending images and categories show") { texts().containsAll(listOf("Anime albums", "Naruto", "Trending images", "Animal", "Ad")) }
        assertTrue(categories().map { it.album.name to it.images.size }.toString(), categories().size > 5 && categories().all { it.images.isNotEmpty() })
        val before = rows()
        pull("swipeLayout")
        step("wait:1")
        assertFalse((view("swipeLayout") as SwipeRefreshLayout).isRefreshing)
        // The categories are built again (their ad rows anew); the same albums show.
        until("the rows are rebuilt") { rows() !== before && categories().map { it.album.id } == before.filterIsInstance<BaseAdModel<*>>().mapNotNull { (it.data as? AlbumWithImages)?.album?.id } }
    }

    @Test
    fun theCategoryFilterPutsTheChosenCategoryFirst() = Walker(verbose = false).run(FIRST_LAUNCH + "click:ivFilter") {
        until("Animal, then Flowers") { categories().take(2).map { it.album.name } == listOf("Animal", "Flowers") }
        // The dialog shows the first chips; the user scrolls to Flowers.
        (ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvCategoryFilter)).scrollToPosition(3)
        listOf("wait:1", "click:Flowers", "click:btApply").forEach { step(it) }
        until("Flowers first") { categories().take(2).map { it.album.name } == listOf("Flowers", "Animal") }
    }
}
