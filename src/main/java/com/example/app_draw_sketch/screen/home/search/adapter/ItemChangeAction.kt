/*
 * When invoked, passes the item to the adapter's refresh listener, then redraws the row at its
 * position.
 */
package com.example.app_draw_sketch.screen.home.search.adapter

internal class ItemChangeAction(
    private val position: Int,
    private val adapter: ImageSearchResultsAdapter,
    private val item: Any,
) : () -> Unit {

    override fun invoke() {
        adapter.run {
            onItemRefresh?.invoke(item)
            notifyItemChanged(position)
        }
    }
}
