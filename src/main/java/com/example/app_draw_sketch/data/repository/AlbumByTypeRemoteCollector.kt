/*
 * Collects the remote albums of one type and writes each success into the shared reference.
 * Loading and error results change nothing, so the earlier value stays.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import dataresult.DataResult
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AlbumByTypeRemoteCollector(
	private val result: Ref.ObjectRef<List<AlbumWithImages>>
) : FlowCollector<DataResult<List<AlbumWithImages>>> {
	override suspend fun emit(value: DataResult<List<AlbumWithImages>>) {
		// A later success replaces an earlier one; only the last is kept.
		if (value is DataResultSuccess) {
			result.element = value.data
		}
	}
}
