/*
 * When invoked, forwards the captured item to the adapter's click listener, skipped if items has
 * shrunk past the position.
 */
package com.example.app_draw_sketch.screen.home.search.adapter

internal class ItemTapAction(
    private val position: Int,
    private val adapter: ImageSearchResultsAdapter,
    private val item: Any,
) : () -> Unit {

    override fun invoke() {
        adapter.run {
            if (items.size > position) {
                onItemClick?.invoke(item)
            }
        }
    }
}
