/*
 * Drives a TextView's progress with two animateProgress calls: a fast 3-second leg, then a slow
 * 20-second leg to 99.
 */
package dev.norletor.haki.ui.dialog

import android.widget.TextView
import kotlin.random.Random

internal suspend fun animateLoadingProgress(progress: TextView) {
    // The until bound is exclusive, so the first target is 70 to 90.
    val startPercent = Random.nextInt(from = 70, until = 91)
    HakiDialog.animateProgress(
        progressView = progress, target = startPercent,
        duration = 3_000
    )
    HakiDialog.animateProgress(
        progressView = progress,
        target = 99,
        duration = 20_000L
    )
}
