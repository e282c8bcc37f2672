/*
 * After waiting the given delay, reads the first and last visible adapter positions from the
 * RecyclerView's layout manager and passes them to the callback. Linear and staggered grid
 * managers are handled, and GridLayoutManager takes the linear branch as a subclass.
 */
package com.example.app_draw_sketch.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.delay

suspend fun notifyVisibleRangeChanged(
    delayVisibilityCallback: Long,
    recyclerRef: RecyclerView,
    onVisibleRangeChanged: (Int, Int) -> Unit,
) {
    delay(delayVisibilityCallback)

    // Force check visible range
    val layoutManager = recyclerRef.layoutManager

    if (layoutManager is LinearLayoutManager) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // NO_POSITION is -1, so an empty or not-yet-laid-out list skips the callback.
        if (firstVisible >= 0 && lastVisible >= 0) {
            onVisibleRangeChanged(firstVisible, lastVisible)
        }
    }

    // StaggeredGrid check ở đây
    if (layoutManager is StaggeredGridLayoutManager) {
        // Passing null makes each call allocate one entry per span. The smallest first and largest
        // last give the range across all spans, so spans starting at 3 and 4 and ending at 10 and
        // 9 report 3 to 10.
        val firstVisible = layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION

        if (firstVisible >= 0 && lastVisible >= 0) {
            onVisibleRangeChanged(firstVisible, lastVisible)
        }
    }
}
