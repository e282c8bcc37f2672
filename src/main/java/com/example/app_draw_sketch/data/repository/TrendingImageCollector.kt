/*
 * Handles remote trending results by replacing the shared reference with each successful list. For
 * every image it inserts the image into the local repository and then links it to the trending
 * album.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TrendingImageCollector(
    private val listImageModel: Ref.ObjectRef<List<ImageModel>?>,
    private val repository: DrawRepository,
): FlowCollector<DataResult<List<ImageModel>>> {
    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if(value is DataResultSuccess){
            listImageModel.element = value.data
            value.data.forEach {
                // The image is inserted before its album link is added.
                repository.localRepository.insertNewImage(it)
                // Link the image to album 26, which holds the trending images
                repository.localRepository.insertAlbumImage(it,26)
            }
        }
    }

}
