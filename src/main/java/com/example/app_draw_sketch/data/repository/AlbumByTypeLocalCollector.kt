/*
 * Collects the local albums of one type. A success stores its data; any other result collects the
 * remote flow for the same type and flag, which writes into the same shared reference.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AlbumByTypeLocalCollector(
	private val result: Ref.ObjectRef<List<AlbumWithImages>>,
	private val repository: DrawRepository,
	private val type: AlbumType,
	private val isFetchNew: Boolean?
) : FlowCollector<DataResult<List<AlbumWithImages>>> {
	/**
	 * Runs once per emission, so a local flow that emits both loading and error collects the
	 * remote flow twice.
	 */
	override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
		if (value is DataResultSuccess) {
			result.element = value.data
			// Returns early so that a local success makes no remote call.
			return
		}
		// Local data not available: fall back to the remote source
		repository.remoteRepository.getAlbumByType(type, isFetchNew)
			.collect(AlbumByTypeRemoteCollector(result))
	}
}
