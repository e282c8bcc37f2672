/*
 * Keeps each successful local album list in the shared reference and, when it is shorter than the
 * saved album count, collects the server list through AllAnimeAlbumInsertCollector, which replaces
 * it.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AnimeAlbumModel
import com.example.app_draw_sketch.setup.AppPreferences
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AllAnimeAlbumFetchCollector(
    private val listAnimeAlbum: Ref.ObjectRef<List<AnimeAlbumModel>>,
    private val drawRepository: DrawRepository
) : FlowCollector<DataResult<List<AnimeAlbumModel>>> {

    override suspend fun emit(value: DataResult<List<AnimeAlbumModel>>) {
        if (value is DataResultSuccess) {
            listAnimeAlbum.element = value.data
            // With no saved count the limit is 11, so ten local albums trigger the server fetch
            // and eleven do not.
            if (listAnimeAlbum.element.size < (AppPreferences.countAllAnimeAlbums ?: 11))  // not finish -> fetch from server
                drawRepository.remoteRepository.getAllAnimeAlbum()
                    .collect(AllAnimeAlbumInsertCollector(listAnimeAlbum, drawRepository))
        }
    }
}
