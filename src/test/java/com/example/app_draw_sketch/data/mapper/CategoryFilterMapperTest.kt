/*
 * Checks that CategoryFilterMapper turns a null categoryName into an empty string and keeps the
 * input order rather than sorting by sortOrder.
 */
package com.example.app_draw_sketch.data.mapper

import com.example.app_draw_sketch.data.model.api.response.CategoryFilterResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryFilterMapperTest {
    @Test
    fun missingCategoryNameBecomesEmptyAndOrderIsKept() {
        val list = CategoryFilterMapper().mapFromListApiToListLocal(
            listOf(
                CategoryFilterResponse(id = 1, sortOrder = 2, categoryName = null, categoryType = "0", iconRemote = "a"),
                CategoryFilterResponse(id = 2, sortOrder = 1, categoryName = "Anime", categoryType = "1", iconRemote = "b")
            )
        )
        assertEquals(listOf("", "Anime"), list.map { it.categoryName })
        // Ids stay 1 then 2 although their sortOrder values are 2 then 1.
        assertEquals(listOf(1, 2), list.map { it.id })
    }
}
