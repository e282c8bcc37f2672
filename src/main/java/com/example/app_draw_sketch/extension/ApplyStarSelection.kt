/*
 * Updates a rating layout for a chosen star. Stars up to that index are marked selected, the title
 * is styled as enabled and wired to report the star on click, and index 4 is reported
 * automatically after a pause.
 */
package com.example.app_draw_sketch.extension

import androidx.core.content.ContextCompat
import app.ui.binding.LayoutRatingAppBinding
import com.ardrawing.sketch.anime.paint.R
import kotlinx.coroutines.delay

suspend fun applyStarSelection(
    binding: LayoutRatingAppBinding,
    selectedStar: Int,
    onStarSelected: (Int) -> Unit
) {
    val actionsLayout = binding.llStar

    // Set nút sao bình thường dựa vào selectedStar
    val starCount = actionsLayout.childCount
    for (i in 0 until starCount) {
        // Indexes are zero-based, so selectedStar 2 selects the first three children.
        actionsLayout.getChildAt(i).isSelected = (i <= selectedStar)
    }

    binding.root.findViewById<android.widget.TextView>(R.id.tvRateTitle).apply {
        setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        setBackgroundResource(R.drawable.bg_rate_us_enable)
        setOnClickListener(IntClickListener(onStarSelected, selectedStar))
    }

    // After 400 ms the callback fires on its own, without a tap on the title.
    if (selectedStar == 4) {
        delay(400)
        onStarSelected(selectedStar)
    }
}
