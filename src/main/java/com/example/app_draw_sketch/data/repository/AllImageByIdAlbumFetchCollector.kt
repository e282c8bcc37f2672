/*
 * Keeps each successful local image list for one album in the shared reference, then, with no size
 * check, collects the server list for the same id through AllImageByIdAlbumInsertCollector, which
 * replaces the reference and saves the images locally.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AllImageByIdAlbumFetchCollector(
    private val images: Ref.ObjectRef<List<ImageModel>>,
    private val drawRepository: DrawRepository,
    private val id: Long
) : FlowCollector<DataResult<List<ImageModel>>> {

    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if (value is DataResultSuccess) {
            images.element = value.data
            drawRepository.remoteRepository.getAllImageByIdAlbum(id)
                .collect(AllImageByIdAlbumInsertCollector(images, drawRepository, id))
        }
    }
}
