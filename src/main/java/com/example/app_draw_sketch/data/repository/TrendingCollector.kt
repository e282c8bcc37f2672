/*
 * Works like AnimeAlbumCollector but for trending images. It stores each successful local list in
 * the shared reference and, only when that list is empty, collects the remote trending flow
 * through TrendingImageCollector.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TrendingCollector(
    private val listImageModel: Ref.ObjectRef<List<ImageModel>?>,
    private val repository: DrawRepository,
): FlowCollector<DataResult<List<ImageModel>>> {
    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if(value is DataResultSuccess){
            listImageModel.element = value.data
            // Nothing stored locally yet: load the trending images from remote
            if(value.data.isEmpty()){
                // collect suspends this emit until the remote flow completes, so once emit returns
                // the reference holds the last successful remote list.
                repository.remoteRepository.getImageTrending().collect(
                    TrendingImageCollector(listImageModel,repository)
                )
            }
        }
    }

}
