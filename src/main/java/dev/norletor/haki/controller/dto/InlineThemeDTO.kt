/*
 * Keeps a native template theme as strings and writes it onto a NativeTemplate, resolving the
 * layout through the template and parsing the colors.
 */
package dev.norletor.haki.controller.dto

import dev.norletor.haki.entry.HakiToast

import android.graphics.Color

import androidx.annotation.Keep

import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.NativeTemplate

import timber.log.Timber

@Keep
data class InlineThemeDTO(
    var layout: String? = null,
    var layoutBorderColor: String? = null,
    var buttonColor: String? = null,
    var textColor: String? = null
) {

    fun apply(template: NativeTemplate) {
        // Assignments run in order, so a color string Color.parseColor rejects leaves the layout
        // and any earlier color already applied; the error is caught, shown as a toast only in
        // debug mode, and logged.
        try {
            template.layoutId = template.getValidId(layout)
            // A null color leaves the template's current value as it is.
            buttonColor?.let {
                template.buttonColor = Color.parseColor(it)
            }
            textColor?.let {
                template.textColor = Color.parseColor(it)
            }
        } catch (e: Throwable) {
            if (HakiSdk.isDebug()) {
                HakiToast.showError(e, HakiSdk.getContext())
            }
            Timber.e(e)
            Result.failure<Unit>(e)
        }
    }
}
