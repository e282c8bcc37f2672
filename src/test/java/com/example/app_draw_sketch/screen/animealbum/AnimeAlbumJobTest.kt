/*
 * Walks from home into the Naruto anime album and checks its three characters and its premium
 * badges. A free character reaches draw options after a Close; a premium one first shows the
 * rewarded dialog and its ad. Unlock all's dialog offers only Go Premium, which opens the premium
 * screen.
 */
package com.example.app_draw_sketch.screen.animealbum

import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.until
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job J6: an anime album's characters; a free one opens, a premium one after a rewarded ad, "Unlock all" offers premium. */
@RunWith(RobolectricTestRunner::class)
class AnimeAlbumJobTest {
    @Test
    fun charactersOpenFreeOrAfterARewardedAdAndUnlockAllOffersPremium() = Walker(verbose = false).run(FIRST_LAUNCH) {
        until("home's anime albums") { texts().contains("Naruto") }
        step("click:Naruto")
        assertEquals("AnimeAlbumFragment", shownFragments().last())
        until("the album's characters") { texts().containsAll(listOf("Naruto", "Characters 3", "Naruto Fox", "Naruto Hero", "Naruto Rival")) }
        // Counts rows of rcvCharacters whose ivPremium is shown; it sees only attached child
        // views, and each call counts again.
        val premiumBadges = { (view("rcvCharacters") as android.view.ViewGroup).let { rv -> (0 until rv.childCount).count { rv.getChildAt(it).findViewById<android.view.View>(com.ardrawing.sketch.anime.paint.R.id.ivPremium).isShown } } }
        // Two of the three characters carry the premium badge.
        assertEquals(2, premiumBadges())

        step("click:Naruto Hero")
        // The free character still passes a Close step before draw options show.
        step("click:Close")
        assertEquals("DrawOptionFragment", shownFragments().last())
        step("back")

        // Naruto Fox is premium: the rewarded dialog, the stand-in's rewarded ad, then the draw options.
        until("the album again") { texts().contains("Naruto Fox") }
        step("click:Naruto Fox")
        assertTrue(texts().containsAll(listOf("Watch ad", "Go Premium")))
        step("click:btWatchAds")
        assertTrue(texts().contains("Rewarded ad"))
        step("click:Close")
        assertEquals("DrawOptionFragment", shownFragments().last())
        step("back")
        // Waits for the album's list after back before clicking in it again.
        until("the album again") { texts().contains("Naruto Fox") }

        step("click:Unlock all")
        // Unlock all offers no Watch ad button, only premium.
        assertFalse(texts().contains("Watch ad"))
        step("click:btGetPremium")
        assertEquals("PremiumFragment", shownFragments().last())
    }
}
