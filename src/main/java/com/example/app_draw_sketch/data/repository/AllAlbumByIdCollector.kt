/*
 * Loads albums by id through two collectors. The outer one stores a successful result and, only
 * when that list is empty, collects the remote flow for the id through the inner one. The inner
 * one stores the remote data and inserts each album into the local repository.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAlbumByIdInsertCollector(
	private val listAnimeAlbum: Ref.ObjectRef<List<AlbumWithImages>>,
	private val repository: DrawRepository
) : FlowCollector<DataResult<List<AlbumWithImages>>> {
	override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
		if (value is DataResultSuccess) {
			listAnimeAlbum.element = value.data
			// Inserts run one at a time in list order, after the reference already holds the
			// remote data.
			value.data.forEach { data ->
				repository.localRepository.insertAlbumImage(data)
			}
		}
	}
}

class AllAlbumByIdCollector(
    private val listAnimeAlbum: Ref.ObjectRef<List<AlbumWithImages>>,
    private val drawRepository: DrawRepository,
    private val id: Long
) : FlowCollector<DataResult<List<AlbumWithImages>>> {

    override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
        if (value is DataResultSuccess) {
            listAnimeAlbum.element = value.data

            // A non-empty result skips the remote call. An empty remote success, or a remote
            // result that is not a success, leaves the list empty.
            if (listAnimeAlbum.element.isEmpty()) // empty -> fetch from server
                drawRepository.remoteRepository.getAllAlbumById(id)
                    .collect(AllAlbumByIdInsertCollector(listAnimeAlbum, drawRepository))
        }
    }
}
