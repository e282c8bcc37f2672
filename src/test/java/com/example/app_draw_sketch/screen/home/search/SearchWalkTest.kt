package com.example.app_draw_sketch.screen.home.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.app_draw_sketch.FIRST_LAUNCH
import com.example.app_draw_sketch.Walker
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.screen.home.search.adapter.ImageSearchResultsAdapter
import com.example.app_draw_sketch.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job J3 from home: a keyword lists the images whose keywords come close to it (Jaro-Winkler), best first; a tag searches itself. */
@RunWith(RobolectricTestRunner::class)
class SearchWalkTest {
    private fun Walker.results() = ((view("rcvImageResults") as RecyclerView).adapter as ImageSearchResultsAdapter).items
        .filterIsInstance<ImageModel>().map { it.imageName }

    @Test
    fun aKeywordAndATagListTheirImages() = Walker(verbose = false).run(FIRST_LAUNCH + "click:clSearch") {
        (view("edtSearch") as EditText).run { setText("sword"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        step("wait:1")
        assertEquals(listOf("Game Knight", "Game Pixel Sword", "Demon Slayer Sword", "Demon Slayer Mask", "Demon Slayer Sister",
            "One Piece Swordsman", "Car Sport", "Sport Football", "Sport Goalkeeper", "Sport Basketball", "Sport Dunk"), results())
        step("click:Kpop")
        assertEquals("Kpop", (view("edtSearch") as EditText).text.toString())
        assertEquals(listOf("Kpop Idol Mic", "Kpop Idol Dance", "Kpop Chibi Heart", "Kpop Chibi Star"), results())
        // A result opened and left again: the screen reloads, and the grid still matches the query.
        listOf("item:rcvImageResults:0", "back").forEach { step(it) }
        assertEquals("Kpop", (view("edtSearch") as EditText).text.toString())
        assertEquals(listOf("Kpop Idol Mic", "Kpop Idol Dance", "Kpop Chibi Heart", "Kpop Chibi Star"), results())
    }
}
