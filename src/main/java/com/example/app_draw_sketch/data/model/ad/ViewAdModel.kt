/*
 * Holds an ad view and a time stamp that tells ad slots apart; equality checks only whether a view
 * is present and whether the time stamps match.
 */
package com.example.app_draw_sketch.data.model.ad

import android.view.View
import kotlin.random.Random

data class ViewAdModel(
    val view: View? = null,
    val timeStamp: Long = Random.nextLong()
) {
    // Views count as equal when both are present or both are absent.
    override fun equals(other: Any?): Boolean =
        other is ViewAdModel &&
            (view == null && other.view == null || view != null && other.view != null) &&
            timeStamp == other.timeStamp

    override fun hashCode(): Int =
        (view?.hashCode() ?: 0) * 31 + timeStamp.hashCode()

    companion object {
        fun create(view: View?): ViewAdModel =
            ViewAdModel(view)

        fun create(timeStamp: Long): ViewAdModel =
            ViewAdModel(timeStamp = timeStamp)
    }
}
