/*
 * Logs a message tagged with the language's localized name to Timber and the crash reporter. Any
 * throwable is also recorded in both.
 */
package com.example.app_draw_sketch.screen.language.adapter

import android.os.Bundle
import analytics.CrashReporter
import com.example.app_draw_sketch.data.model.LanguageDto
import dev.norletor.haki.HakiSdk
import timber.log.Timber

internal suspend fun logLanguage(message: String, throwable: Throwable?, language: LanguageDto) {
    val analyticsLogger =
        Bundle().apply {
            putString("language_name", language.nameLocale)
        }
    // The bundle always has the language_name key, even when its value is null, so the
    // Gson-serialized bundle is always appended after a space.
    val fullMessage = "$message ${analyticsLogger.takeIf { it.size() > 0 }?.let { HakiSdk.gson.toJson(it) }.orEmpty()}"
    Timber.i(fullMessage)
    CrashReporter.getInstance().log(fullMessage)
    if (throwable != null) {
        Timber.e(throwable)
        CrashReporter.getInstance().recordException(throwable)
    }
}
