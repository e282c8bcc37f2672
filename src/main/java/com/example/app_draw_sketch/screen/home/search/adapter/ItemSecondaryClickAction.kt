/*
 * When invoked, forwards the captured item to the adapter's long-click listener, but only while
 * items still reaches the position.
 */
package com.example.app_draw_sketch.screen.home.search.adapter

internal class ItemSecondaryClickAction(
    private val position: Int,
    private val adapter: ImageSearchResultsAdapter,
    private val item: Any,
) : () -> Unit {

    override fun invoke() {
        adapter.run {
            if (items.size > position) {
                onItemLongClick?.invoke(item)
            }
        }
    }
}
