/*
 * Each call hands back the one shared InflateReference function, which inflates the guideline
 * dialog binding.
 */
package com.example.app_draw_sketch.screen.guideline

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.GuidelineDialogBinding

internal class InflateLambda : () -> (LayoutInflater, ViewGroup?, Boolean) -> GuidelineDialogBinding {
   override operator fun invoke() = (InflateReference)
}
