/*
 * Builds a flow that first emits loading, then resolves the albums of one type and ends with
 * either one success or one error. A type other than All goes through the local collector, which
 * may fall back to the remote source; All goes through getAllAlbum. The collectors write into a
 * shared reference that starts as an empty list.
 */
package com.example.app_draw_sketch.data.repository

import com.example.app_draw_sketch.data.model.AlbumWithImages
import analytics.CrashReporter
import dataresult.DataResult
import dataresult.DataResultError
import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

internal fun DrawRepository.albumByTypeFlow(type: AlbumType, isFetchNew: Boolean?) =
	flow<DataResult<List<AlbumWithImages>>> {
		emit(DataResultLoading)
		val result = Ref.ObjectRef<List<AlbumWithImages>>()
		result.element = emptyList()
		try {
			if (type != AlbumType.All) {
				localRepository.getAlbumByType(type, isFetchNew).collect(
					AlbumByTypeLocalCollector(
						result = result,
						repository = this@albumByTypeFlow,
						type = type,
						isFetchNew = isFetchNew
					)
				)
			} else {
				getAllAlbum().collect(AlbumByTypeAllCollector(result))
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			CrashReporter.getInstance().recordException(e)
			emit(DataResultError(e))
			return@flow
		}
		// Emitted once, after the inner flow completes. It carries only the last success written
		// to the reference, or an empty list if none arrived.
		emit(DataResultSuccess(result.element))
	}
