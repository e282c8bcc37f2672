/*
 * Writes a bitmap as a quality-100 JPEG into the AppUtils.getDcimDirectory folder and returns its
 * URI as a string, or an empty string if an exception is thrown. Before API 29 it writes the file
 * directly and broadcasts a media-scan request. From API 29 it creates a pending MediaStore entry,
 * streams the JPEG into it and then clears the pending flag.
 */
package com.example.app_draw_sketch.shared

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

suspend fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): String {
    // The directory is created and any file with the same name is deleted on every API level,
    // although only the pre-29 branch writes through this File.
    val outputDir = File(AppUtils.getDcimDirectory(context))
    if (!outputDir.exists()) {
        outputDir.mkdirs()
    }
    val outputFile = File(outputDir, fileName)
    if (outputFile.exists()) {
        outputFile.delete()
    }
    return try {
        if (Build.VERSION.SDK_INT < 29) {
            val fos = FileOutputStream(outputFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            Uri.fromFile(outputFile).also {
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(it))
            }.toString()
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, AppUtils.getDcimDirectory(context))
            // Setting this to 1 keeps the new entry hidden while its bytes are being written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)

            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                resolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                // Mark the entry as finished so other apps can see it
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
            uri.toString()
        }
    } catch (e: java.lang.Exception) {
        // Failures in either branch end here, so callers get an empty string instead of an
        // exception.
        e.printStackTrace()
        ""
    }
}
