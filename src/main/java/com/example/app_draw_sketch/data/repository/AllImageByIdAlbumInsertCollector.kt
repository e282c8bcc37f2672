/*
 * Saves each successful server image list for an album into the shared reference and inserts every
 * image into the local repository under that album id.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AllImageByIdAlbumInsertCollector(
    private val images: Ref.ObjectRef<List<ImageModel>>,
    private val drawRepository: DrawRepository,
    private val id: Long
) : FlowCollector<DataResult<List<ImageModel>>> {

    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if (value is DataResultSuccess) {
            images.element = value.data
            value.data.forEach {
                // The Long id is narrowed with toInt, so an id outside the Int range wraps to a
                // different value.
                drawRepository.localRepository.insertAlbumImage(it, id.toInt())
            }
        }
    }
}
