package com.example.app_draw_sketch.data.repository.remote

import dataresult.DataResultLoading
import dataresult.DataResultSuccess
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AlbumByTypeFlow @Inject constructor(
) {
    // Emits a loading state followed by an empty successful result.
    suspend operator fun invoke(): Flow<Any> = flow {
        // Cold flow: every new collector receives both emissions again, always loading before
        // success.
        emit(DataResultLoading)
        emit(DataResultSuccess(listOf<Any>()))
    }
}
