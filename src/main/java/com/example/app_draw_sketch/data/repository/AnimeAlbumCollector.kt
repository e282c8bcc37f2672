/*
 * Keeps the anime album's locally loaded image list in a shared reference. When that list is
 * empty, it fetches the album's images from the remote repository through
 * AnimeAlbumImageCollector, which overwrites the same reference and saves the images locally.
 * Non-success results are ignored and leave the reference as it was.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AnimeAlbumCollector(
    private val listImageModel: Ref.ObjectRef<List<ImageModel>?>,
    private val repository: DrawRepository,
    private val animeAlbum: AnimeAlbumModel,
): FlowCollector<DataResult<List<ImageModel>>> {
    override suspend fun emit(value: DataResult<List<ImageModel>>) {
        if(value is DataResultSuccess){
            // The list is stored before the empty check, so an empty local result stays in the
            // reference unless the remote flow emits a success.
            listImageModel.element = value.data
            // Nothing stored locally yet: load the album's images from remote
            if(value.data.isEmpty()){
                repository.remoteRepository.getImageByAnimeAlbum(animeAlbum).collect(AnimeAlbumImageCollector(listImageModel,repository))
            }
        }
    }

}
