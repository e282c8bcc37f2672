/*
 * Stores each successful album-with-images result from the server in the shared reference and
 * hands the whole value to the local repository in one insert call.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ImageByAlbumInsertCollector(
    private val result: Ref.ObjectRef<AlbumWithImages>,
    private val drawRepository: DrawRepository
) : FlowCollector<DataResult<AlbumWithImages>> {

    override suspend fun emit(value: DataResult<AlbumWithImages>) {
        // Loading or failed results leave the reference and the local store as they were.
        if (value is DataResultSuccess) {
            result.element = value.data
            drawRepository.localRepository.insertAlbumImage(value.data)
        }
    }
}
