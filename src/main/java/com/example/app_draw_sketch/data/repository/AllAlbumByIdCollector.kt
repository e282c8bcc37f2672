package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AllAlbumByIdCollector(
	private val listAnimeAlbum: Ref.ObjectRef<List<AlbumWithImages>>,
	private val repository: DrawRepository
) : FlowCollector<DataResult<List<AlbumWithImages>>> {
	/**
	 * Every success replaces the list and writes each album locally; other states change nothing.
	 */
	override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
		if (value is DataResultSuccess) {
			listAnimeAlbum.element = value.data
			value.data.forEach { data ->
				repository.localRepository.insertAlbumImage(data)
			}
		}
	}
}
