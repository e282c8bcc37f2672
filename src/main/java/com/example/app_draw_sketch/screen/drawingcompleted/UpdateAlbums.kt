package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.core.view.isVisible
import com.example.app_draw_sketch.data.model.AlbumWithImages

/**
 * UI helper: apply the latest albums list to adapter and toggle empty state + list visibility.
 */
fun updateAlbums(fragment: DrawingCompletedFragment, albums: List<AlbumWithImages>) = fragment.run {
    // The adapter's list is replaced wholesale, hence the full notifyDataSetChanged.
    albumAdapter.apply {
        items.clear()
        items.addAll(albums)
        notifyDataSetChanged()
    }
    // Exactly one of list and empty state is visible. An empty list shows llEmptyState.
    binding?.rcvCategories?.isVisible = albums.isNotEmpty()
    binding?.llEmptyState?.isVisible = albums.isEmpty()
}
