/*
 * Starts one child coroutine per album-image link in the receiver scope, so inserts run
 * concurrently and the call returns before they finish.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.insertAlbumImages(
    repo: LocalRepositoryImpl,
    albumImage: List<AlbumImageCrossRef>
) {
    albumImage.forEach { ref ->
        launch { repo.insertAlbumImageCrossRefData(ref) }
    }
}
