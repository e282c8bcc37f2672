/*
 * Runs apiRepository.countAllImage() in a child coroutine and awaits it at once, returning its
 * result or rethrowing its failure.
 */
package com.example.app_draw_sketch.data.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepositoryImpl.countAllImageApiResult() = coroutineScope {
    val apiResult = async {
        apiRepository.countAllImage()
    }.await()
    apiResult
}
