/*
 * Copies the server data into a temporary folder and runs the first launch through Walker against
 * that copy, so the shared stubs folder is never changed. Inside the run it adds a category to
 * albums.json, links an existing image to it in images.json, restarts the app and checks that home
 * shows the new category.
 */
package com.example.app_draw_sketch.data

import com.example.app_draw_sketch.Walker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Job J7: the catalogue follows the server; a category added on the server shows on home after the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ServerEditTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aCategoryAddedOnTheServerShowsOnHomeAfterTheNextStart() {
        val data = folder.newFolder("server-data")
        // The test edits the copy, so other tests still see the original files.
        File("stubs/server-data").copyRecursively(data)
        val walker = Walker(verbose = false, data = data.toPath())
        val firstLaunch = listOf("click:Close", "click:btContinue", "click:btContinue", "click:btContinue", "click:tv_save",
            "click:tv10", "click:tvMale", "click:ivColor", "click:tvDone")
        walker.run(firstLaunch) {
            assertTrue(texts().contains("Animal"))
            assertFalse(texts().contains("Birds"))
            val albums = File(data, "albums.json")
            // replaceFirst on "[" inserts the new album as the first element, which holds only
            // while the file's first bracket opens the top-level array.
            albums.writeText(albums.readText().replaceFirst("[", "[{\"id\": 99, \"name\": \"Birds\", \"parentId\": 0, " +
                "\"sortOrder\": 0, \"albumType\": \"color\", \"thumbnail\": \"animal_cat.png\"},"))
            val images = File(data, "images.json")
            // Adds album 99 to the first image whose albumIds are exactly [1, 26], so the new
            // category has an image.
            images.writeText(images.readText().replaceFirst("\"albumIds\": [1, 26]", "\"albumIds\": [1, 26, 99]"))
            step("restart")
            // The splash's sync runs while its ad shows.
            step("wait:5")
            step("click:Close")
            // texts() is passed as the message, so a failure prints what the screen showed.
            assertTrue(texts().toString(), texts().contains("Birds"))
        }
    }
}
