/*
 * Replaces the shared album list with the data of each successful result. It then saves the album
 * field of every entry through insertNewAlbum; loading and error results change nothing.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAlbumStoreCollector(
	private val listAlbum: Ref.ObjectRef<List<AlbumWithImages>>,
	private val repository: DrawRepository
) : FlowCollector<DataResult<List<AlbumWithImages>>> {
	override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
		if (value is DataResultSuccess) {
			listAlbum.element = value.data
			// Inserts follow the list order after the replacement, so a failing insert throws
			// while the reference already holds the new data.
			value.data.forEach { album ->
				repository.localRepository.insertNewAlbum(album.album)
			}
		}
	}
}
