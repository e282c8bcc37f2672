package com.example.app_draw_sketch.screen.guideline

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.app_draw_sketch.databinding.DialogGuidelineBinding

/**
 * A single shared instance that passes all three arguments unchanged to
 * DialogGuidelineBinding.inflate.
 */
internal object InflateReference : (LayoutInflater, ViewGroup?, Boolean) -> DialogGuidelineBinding {
   override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): DialogGuidelineBinding =
      DialogGuidelineBinding.inflate(inflater, group, attachToParent)
}
