/*
 * Lets DiffUtil compare two list snapshots. Both checks use equals, so an item whose equals result
 * changes counts as removed and reinserted, never as changed in place.
 */
package com.example.app_draw_sketch.base

import androidx.recyclerview.widget.DiffUtil

/** Compares two lists item by item with equals. */
open class DiffCallback<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
