/*
 * Saves a bitmap on the IO dispatcher, passes the result to a callback and then resumes the
 * caller's continuation.
 */
package com.example.app_draw_sketch.shared

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun notifyBitmapSaved(
    scope: (String) -> Unit,
    context: Context,
    bitmap: Bitmap,
    saveFileName: String,
    continuation: Continuation<Unit>
) {
    // The callback receives the URI string, or an empty string if saving failed.
    scope.invoke(
        withContext(Dispatchers.IO) {
            return@withContext saveBitmapToFile(context, bitmap, saveFileName)
        }
    )
    continuation.resume(Unit)
}
