package com.example.app_draw_sketch.screen.guideline

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.app_draw_sketch.databinding.DialogGuidelineBinding

/**
 * Every call returns the same InflateReference object, never a new function.
 */
internal class InflateLambda : () -> (LayoutInflater, ViewGroup?, Boolean) -> DialogGuidelineBinding {
   override operator fun invoke() = (InflateReference)
}
