/*
 * Launches one coroutine per album insert, plus one coroutine whose own scope fans out the link
 * inserts.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumImageCrossRef
import com.example.app_draw_sketch.data.model.AlbumModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.insertDataJobs(
    repo: LocalRepositoryImpl,
    albums: List<AlbumModel>,
    albumImage: List<AlbumImageCrossRef>
): Job {
    albums.forEach { model ->
        launch { repo.insertAlbumData(model) }
    }
    // Joining this job waits for the link inserts, its children, but not the album inserts.
    return launch { insertAlbumImages(repo, albumImage) }
}
