package com.example.app_draw_sketch.screen.guideline

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.GuidelineDialogBinding

/**
 * A single shared instance that passes all three arguments unchanged to
 * GuidelineDialogBinding.inflate.
 */
internal object InflateReference : (LayoutInflater, ViewGroup?, Boolean) -> GuidelineDialogBinding {
   override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): GuidelineDialogBinding =
      GuidelineDialogBinding.inflate(inflater, group, attachToParent)
}
