package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The shared ref ends up holding the local albums, or the server's albums when none were stored
 * locally.
 */
class AllAlbumByIdCollector(
    private val listAnimeAlbum: Ref.ObjectRef<List<AlbumWithImages>>,
    private val drawRepository: DrawRepository,
    private val id: Long
) : FlowCollector<DataResult<List<AlbumWithImages>>> {

    override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
        if (value is DataResultSuccess) {
            listAnimeAlbum.element = value.data

            // Any non-empty local list skips the server, however short it is.
            if (listAnimeAlbum.element.isEmpty()) // empty -> fetch from server
                drawRepository.remoteRepository.getAllAlbumById(id)
                    .collect(AllAlbumByIdInsertCollector(listAnimeAlbum, drawRepository))
        }
    }
}
