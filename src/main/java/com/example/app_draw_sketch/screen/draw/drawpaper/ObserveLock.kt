/*
 * Uses the view model's saving flag to drive both the lock icon and ivImage.setLock, so the two
 * stay in step.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawPaperFragment.observeLock() {
    viewModel.saving.collectLatest { isLock ->
        binding?.apply {
            ivLock.setImageResource(if (isLock) R.drawable.ic_locked else R.drawable.ic_unlock)

            ivImage.setLock(isLock)
        }
    }
}
