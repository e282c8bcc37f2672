/*
 * Receives remote image results for an anime album. It replaces the shared reference with each
 * successful list and inserts every image into the local repository, while failures change
 * nothing.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AnimeAlbumImageCollector(
    private val listImageModel: Ref.ObjectRef<List<ImageModel>?>,
    private val repository: DrawRepository,
):FlowCollector<DataResult<List<ImageModel>>> {
    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if(value is DataResultSuccess){
            listImageModel.element = value.data
            // The images are inserted in list order, within this emit call.
            value.data.forEach {
                repository.localRepository.insertNewImage(it)
            }
        }
    }

}
