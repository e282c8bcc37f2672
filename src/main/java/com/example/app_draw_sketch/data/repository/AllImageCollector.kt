/*
 * Passes each successful local image list downstream at once; when it holds fewer images than the
 * saved image count, the server list is synced, saved locally, mapped to local models and emitted
 * again, so one success can yield two downstream emissions.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.setup.AppPreferences
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AllImageCollector(
    private val listImageModel: Ref.ObjectRef<List<ImageModel>>,
    private val downstream: FlowCollector<DataResult<List<ImageModel>>>,
    private val drawRepository: DrawRepository
) : FlowCollector<DataResult<List<ImageModel>>> {

    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if (value is DataResultSuccess) {
            listImageModel.element = value.data

            // Update current UI first
            downstream.emit(DataResultSuccess(value.data))

            // If we need more data, fetch new from server
            if (value.data.size < (AppPreferences.countAllImages ?: 0)) {
                val fetchedImages = drawRepository.remoteRepository.syncAllImage()
                drawRepository.fetchAndSaveImageLocal(fetchedImages)

                // The reference ends up holding the mapped server list in place of the local one.
                listImageModel.element = fetchedImages.map { imageApi ->
                    drawRepository.imageMapper.mapApiToLocal(imageApi)
                }
                // Emit updated list
                downstream.emit(DataResultSuccess(listImageModel.element))
            }
        }
    }
}
