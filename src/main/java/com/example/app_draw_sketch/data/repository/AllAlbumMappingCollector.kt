/*
 * On a success, maps each album through the mapper into the shared list. It then collects the
 * remote full list through the store collector, which replaces that list and saves the albums
 * locally.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAlbumMappingCollector(
	private val listAlbum: Ref.ObjectRef<List<AlbumWithImages>>,
	private val repository: DrawRepository
) : FlowCollector<DataResult<List<AlbumWithImages>>> {
	override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
		if (value is DataResultSuccess) {
			// This mapped list is kept as the result only if the remote flow yields no success.
			listAlbum.element = value.data.map { album ->
				repository.albumMapper.mapToAlbumImage(album.album)
			}
			repository.remoteRepository.getAllAlbum()
				.collect(AllAlbumStoreCollector(listAlbum, repository))
		}
	}
}
