/*
 * Stores each successful server album list in the shared reference, records its size as the saved
 * count that AllAnimeAlbumFetchCollector compares against, and inserts every album into the local
 * repository one at a time.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.setup.AppPreferences
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AllAnimeAlbumInsertCollector(
    private val listAnimeAlbum: Ref.ObjectRef<List<AnimeAlbumModel>>,
    private val drawRepository: DrawRepository
) : FlowCollector<DataResult<List<AnimeAlbumModel>>> {

    override suspend fun emit(value: DataResult<List<AnimeAlbumModel>>) {
        if (value is DataResultSuccess) {
            listAnimeAlbum.element = value.data
            // The count is written before the inserts, so it is already recorded if an insert
            // throws.
            AppPreferences.countAllAnimeAlbums = value.data.size
            listAnimeAlbum.element.forEach {
                drawRepository.localRepository.insertNewAnimeAlbum(it)
            }
        }
    }
}
